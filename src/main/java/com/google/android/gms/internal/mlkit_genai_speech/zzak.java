/*
 * Wraps the instance returned by zzal.zza; the private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzak extends zzafg implements zzagq {

	public zzak(byte[] unused) {
		super(zzal.zza());
	}

	private zzak() {
		super(null);
		throw null;
	}

}
