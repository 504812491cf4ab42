/*
 * TranscodeSession: a type that MediaTranscoder's fields and native methods hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class TranscodeSession {
}
