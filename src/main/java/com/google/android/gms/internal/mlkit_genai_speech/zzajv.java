/*
 * Wraps zzajw's shared default instance; the private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajv extends zzafg implements zzagq {

	public zzajv(byte[] unused) {
		super(zzajw.zzc());
	}

	private zzajv() {
		super(null);
		throw null;
	}

}
