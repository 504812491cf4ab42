/*
 * Wraps zzakf's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakb extends zzafg implements zzagq {

	public zzakb(byte[] unused) {
		super(zzakf.zzc());
	}

	private zzakb() {
		super(null);
		throw null;
	}

}
