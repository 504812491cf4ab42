/*
 * Wraps the zzakx default returned by zzc; the private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzakt extends zzafg implements zzagq {

	public zzakt(byte[] unused) {
		super(zzakx.zzc());
	}

	private zzakt() {
		super(null);
		throw null;
	}

}
