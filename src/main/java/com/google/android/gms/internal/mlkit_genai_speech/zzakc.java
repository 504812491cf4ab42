/*
 * Wraps zzakd's shared default instance; calling the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakc extends zzafg implements zzagq {

	public zzakc(byte[] unused) {
		super(zzakd.zzc());
	}

	private zzakc() {
		super(null);
		throw null;
	}

}
