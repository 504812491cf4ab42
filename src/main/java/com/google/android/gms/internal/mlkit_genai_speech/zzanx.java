/*
 * Builder for zzanz, extending zzafi as the builders of the zzafj records here do.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzanx extends zzafi implements zzagq {
    public zzanx(byte[] bytes) {
        super(zzanz.zzc());
    }
}
