/*
 * Wraps zzakv's shared default instance; its private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzaku extends zzafg implements zzagq {

	public zzaku(byte[] unused) {
		super(zzakv.zzc());
	}

	private zzaku() {
		super(null);
		throw null;
	}

}
