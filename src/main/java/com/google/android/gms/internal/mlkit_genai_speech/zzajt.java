/*
 * Wraps zzaju's shared default instance; calling the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajt extends zzafg implements zzagq {

	public zzajt(byte[] unused) {
		super(zzaju.zzc());
	}

	private zzajt() {
		super(null);
		throw null;
	}

}
