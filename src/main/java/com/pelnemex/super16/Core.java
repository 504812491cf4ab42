/*
 * Exposes static native byte-array methods, backed by a library loaded at class initialization.
 */
package com.pelnemex.super16;

import androidx.annotation.Keep;

@Keep
public final class Core {

    private Core() {
    }

    static {
        // If loading fails, UnsatisfiedLinkError is thrown and the class cannot be used.
        System.loadLibrary("e4e5c7a0ee9720d49db251729fdfcf24995d6c3c");
    }

    public static native byte[] encryptCBC(byte[] bytes);

    public static native byte[] decryptCBC(byte[] bytes);
}
