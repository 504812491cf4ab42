/*
 * Accepts exactly the integers 0, 1, 2 and 3 and rejects all others, through one shared stateless
 * instance.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class zzajq implements zzafs {

	static final zzafs zza = new zzajq();

	private zzajq() {
	}

	@Override
	public final boolean zza(int i) {
		return i == 0 || i == 1 || i == 2 || i == 3;
	}

}
