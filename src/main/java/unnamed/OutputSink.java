/*
 * OutputSink: a type that VideoRecorder holds and NoopSink implements; nothing calls a member of it yet.
 */
package unnamed;

public interface OutputSink {
}
