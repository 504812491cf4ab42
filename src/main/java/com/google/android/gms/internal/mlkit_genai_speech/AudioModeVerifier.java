/*
 * Accepts or rejects an int id by mapping it to an AudioMode constant in a switch and returning
 * whether a constant was found. The constructor is private, so the single instance in VERIFIER is
 * the only one.
 */
package com.google.android.gms.internal.mlkit_genai_speech;

final class AudioModeVerifier implements zzafs {
    static final zzafs VERIFIER = new AudioModeVerifier();

    private AudioModeVerifier() {
    }

    @Override
    public final boolean zza(int id) {
        AudioMode result;
        switch (id) {
            case 0:
                result = AudioMode.UNKNOWN;
                break;
            case 1:
                result = AudioMode.DEFAULT_ONESHOT;
                break;
            case 2:
                result = AudioMode.DEFAULT_CONTINUOUS;
                break;
            case 3:
                result = AudioMode.AMBIENT_ONESHOT;
                break;
            case 4:
                result = AudioMode.AMBIENT_CONTINUOUS;
                break;
            case 5:
                result = AudioMode.FARFIELD_ONESHOT;
                break;
            case 6:
                result = AudioMode.FARFIELD_CONTINUOUS;
                break;
            case 7:
                result = AudioMode.AMBIENT_TELEPHONY;
                break;
            case 9:
                result = AudioMode.NATCON_ONESHOT;
                break;
            case 10:
                result = AudioMode.HIGH_QUALITY_CONTINUOUS;
                break;
            case 11:
                result = AudioMode.BALANCED_CONTINUOUS;
                break;
            case 12:
                result = AudioMode.RAMBLE;
                break;
            // Ids with no case leave result null, for example 8, 13 or any negative number. So
            // zza(8) returns false, while zza(9) selects NATCON_ONESHOT and returns true.
            default:
                result = null;
                break;
        }

        return result != null;
    }
}
