/*
 * Wraps zzakl's shared default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakg extends zzafg implements zzagq {

	public zzakg(byte[] unused) {
		super(zzakl.zzc());
	}

	private zzakg() {
		super(null);
		throw null;
	}

}
