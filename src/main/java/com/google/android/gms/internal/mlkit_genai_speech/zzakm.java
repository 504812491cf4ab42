/*
 * Wraps zzakn's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakm extends zzafg implements zzagq {

	public zzakm(byte[] unused) {
		super(zzakn.zzc());
	}

	private zzakm() {
		super(null);
		throw null;
	}

}
