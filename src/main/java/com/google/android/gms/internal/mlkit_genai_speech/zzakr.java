/*
 * Wraps zzaks's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakr extends zzafg implements zzagq {

	public zzakr(byte[] unused) {
		super(zzaks.zzc());
	}

	private zzakr() {
		super(null);
		throw null;
	}

}
