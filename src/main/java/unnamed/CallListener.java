/*
 * Callbacks for a call's lifecycle: headers, messages, readiness, end status and stream creation.
 */
package unnamed;

public interface CallListener {
    void onCallEnded(CallStatus status, ResourceKey2 resourceKey);

    SessionController createStream(CallStatus status);

    void onHeaders(CallHeaders headers);

    void onMessage(Object message);

    void onReady();
}
