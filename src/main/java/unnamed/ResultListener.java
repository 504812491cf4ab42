/*
 * ResultListener: told by MlKitSpeechBackend of each result while a recording's speech is
 * recognized, on the thread that collects the recognizer's responses.
 */
package unnamed;

public interface ResultListener {
    void onResult(RecognitionResult result);
}
