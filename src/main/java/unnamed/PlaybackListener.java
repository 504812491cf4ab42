/*
 * Callback interface with begin, pause, resume and cancel hooks keyed by DocumentKey, keyless stop
 * and release, result and error delivery, and a timestamp getter.
 */
package unnamed;

public interface PlaybackListener {
    void onBegin(DocumentKey documentKey);

    void onStop();

    void onPause(DocumentKey documentKey);

    void onRelease();

    void onResult(PlaybackEvent result);

    long getTimestamp();

    void onError(SessionTracker error);

    void onResume(DocumentKey documentKey);

    void onCancel(DocumentKey documentKey);
}
