package com.pelnemex.super16.ui;

import android.media.MediaMuxer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric's muxer, which also keeps the tracks' formats (key to value) and the samples written
 * to each track, for the tests to read. Its methods hide the shadow's static ones, which Kotlin
 * cannot do.
 */
@Implements(MediaMuxer.class)
public class TrackKeepingMuxer extends ShadowMediaMuxer {
    public static final List<Map<String, Object>> tracks = new ArrayList<>();
    public static final Map<Integer, List<byte[]>> samples = new HashMap<>();

    @Implementation
    protected static int nativeAddTrack(long nativeObject, String[] keys, Object[] values) {
        Map<String, Object> format = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            format.put(keys[i], values[i]);
        }
        synchronized (tracks) {
            tracks.add(format);
        }
        return ShadowMediaMuxer.nativeAddTrack(nativeObject, keys, values);
    }

    @Implementation
    protected static void nativeWriteSampleData(long nativeObject, int track, ByteBuffer buffer, int offset, int size,
            long timeUs, int flags) {
        byte[] bytes = new byte[size];
        ByteBuffer copy = buffer.duplicate();
        copy.position(offset);
        copy.get(bytes);
        synchronized (tracks) {
            samples.computeIfAbsent(track, t -> new ArrayList<>()).add(bytes);
        }
        ShadowMediaMuxer.nativeWriteSampleData(nativeObject, track, buffer, offset, size, timeUs, flags);
    }
}
