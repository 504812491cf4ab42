/*
 * Wraps zzakk's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakj extends zzafg implements zzagq {

	public zzakj(byte[] unused) {
		super(zzakk.zzc());
	}

	private zzakj() {
		super(null);
		throw null;
	}

}
