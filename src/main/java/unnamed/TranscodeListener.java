/*
 * TranscodeListener: a type that ClipExporter and MediaTranscoder (their constructors and fields) hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class TranscodeListener {
}
