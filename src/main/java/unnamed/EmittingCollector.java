/*
 * EmittingCollector: a type that ImageCaptureCoroutine holds and is passed; nothing calls a member of it yet.
 */
package unnamed;

public class EmittingCollector {
}
