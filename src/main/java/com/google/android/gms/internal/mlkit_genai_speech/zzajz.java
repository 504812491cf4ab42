/*
 * Wraps zzaka's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajz extends zzafg implements zzagq {

	public zzajz(byte[] unused) {
		super(zzaka.zzc());
	}

	private zzajz() {
		super(null);
		throw null;
	}

}
