/*
 * SpeechResultCallback: a type that SpeechRecognitionTask holds and its constructor takes; nothing calls a member of it yet.
 */
package unnamed;

public class SpeechResultCallback {
}
