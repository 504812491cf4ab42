/*
 * FlowSink: a type that ImageCaptureCoroutine holds; nothing calls a member of it yet.
 */
package unnamed;

public class FlowSink {
}
