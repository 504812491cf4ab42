/*
 * Wraps zzakq's shared default instance; its private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzako extends zzafg implements zzagq {

	public zzako(byte[] unused) {
		super(zzakq.zzc());
	}

	private zzako() {
		super(null);
		throw null;
	}

}
