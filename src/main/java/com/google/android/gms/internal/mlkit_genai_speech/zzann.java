/*
 * Starts a builder from zzano's shared default through the zzafg constructor.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzann extends zzafg implements zzagq {
    public zzann(byte[] bytes) {
        super(zzano.zzc());
    }
}
