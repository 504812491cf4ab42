package com.pelnemex.super16.speech;

import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Robolectric's pipe is a file, whose reader meets its end at once; this one is a named pipe, as on
 * a device: the reader waits for data until the writer closes. (Java: a Kotlin shadow cannot hide
 * the static createPipe of the shadow it extends.)
 */
@Implements(ParcelFileDescriptor.class)
public class FifoPipeShadow extends ShadowParcelFileDescriptor {
    @Implementation
    protected static ParcelFileDescriptor[] createPipe() throws IOException {
        File fifo = File.createTempFile("pipe", null);
        fifo.delete();
        try {
            if (new ProcessBuilder("mkfifo", fifo.getPath()).start().waitFor() != 0) {
                throw new IOException("mkfifo failed");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        fifo.deleteOnExit();
        // The write end opens first (read-write, so it does not wait for a reader).
        ParcelFileDescriptor write = ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_WRITE_ONLY);
        return new ParcelFileDescriptor[]{ParcelFileDescriptor.open(fifo, ParcelFileDescriptor.MODE_READ_ONLY), write};
    }
}
