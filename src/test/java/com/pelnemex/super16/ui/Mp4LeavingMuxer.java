package com.pelnemex.super16.ui;

import android.media.MediaMuxer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.Mp4Reader;

/**
 * The track-keeping muxer, whose file ends as an MP4 when it stops: Robolectric's muxer leaves the
 * samples' bytes only, so they become the mdat, followed by a moov whose movie header has the
 * latest sample's time as its length and a trak per track.
 */
@Implements(MediaMuxer.class)
public class Mp4LeavingMuxer extends TrackKeepingMuxer {
    private static final List<String> paths = new ArrayList<>();
    private static long lastTimeUs;

    @Implementation
    protected void __constructor__(String path, int format) throws IOException {
        super.__constructor__(path, format);
        synchronized (paths) {
            paths.add(path);
            lastTimeUs = 0;
        }
    }

    @Implementation
    protected static void nativeWriteSampleData(long nativeObject, int track, ByteBuffer buffer, int offset, int size,
            long timeUs, int flags) {
        synchronized (paths) {
            lastTimeUs = Math.max(lastTimeUs, timeUs);
        }
        TrackKeepingMuxer.nativeWriteSampleData(nativeObject, track, buffer, offset, size, timeUs, flags);
    }

    @Implementation
    protected static void nativeStop(long nativeObject) {
        ShadowMediaMuxer.nativeStop(nativeObject);
        File file;
        long millis;
        int trackCount;
        synchronized (paths) {
            file = new File(paths.get(paths.size() - 1));
            millis = Math.max(1, lastTimeUs / 1000);
        }
        synchronized (tracks) {
            trackCount = tracks.size();
        }
        try {
            byte[] mvhd = Mp4Reader.fullBox("mvhd", 0, new byte[8], Mp4Reader.uint32(1000), Mp4Reader.uint32(millis),
                    new byte[76], Mp4Reader.uint32(trackCount + 1));
            byte[][] moov = new byte[trackCount + 1][];
            moov[0] = mvhd;
            for (int i = 0; i < trackCount; i++) {
                moov[i + 1] = Mp4Reader.box("trak", Mp4Reader.fullBox("tkhd", 7, new byte[8], Mp4Reader.uint32(i + 1),
                        new byte[64], new byte[8]));
            }
            byte[] mdat = Mp4Reader.box("mdat", Files.readAllBytes(file.toPath()));
            byte[] moovBox = Mp4Reader.box("moov", moov);
            byte[] mp4 = new byte[mdat.length + moovBox.length];
            System.arraycopy(mdat, 0, mp4, 0, mdat.length);
            System.arraycopy(moovBox, 0, mp4, mdat.length, moovBox.length);
            Files.write(file.toPath(), mp4);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
