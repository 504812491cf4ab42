/*
 * AudioChunk: a type that SpeechBackendContinuation's constructors take; nothing calls a member of it yet.
 */
package unnamed;

public class AudioChunk {
}
