/*
 * Constructed around zzajs's shared default instance; the private no-argument constructor always
 * throws.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

public final class zzajr extends zzafg implements zzagq {

	public zzajr(byte[] unused) {
		super(zzajs.zzc());
	}

	private zzajr() {
		super(null);
		throw null;
	}

}
