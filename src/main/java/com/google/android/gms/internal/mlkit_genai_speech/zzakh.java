/*
 * Wraps zzaki's shared default instance; its private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakh extends zzafg implements zzagq {

	public zzakh(byte[] unused) {
		super(zzaki.zzc());
	}

	private zzakh() {
		super(null);
		throw null;
	}

}
