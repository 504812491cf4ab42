/*
 * Wraps zzajy's shared default instance; its private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajx extends zzafg implements zzagq {

	public zzajx(byte[] unused) {
		super(zzajy.zzc());
	}

	private zzajx() {
		super(null);
		throw null;
	}

}
