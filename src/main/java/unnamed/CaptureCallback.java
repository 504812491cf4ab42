/*
 * CaptureCallback: a type that HandlerInvoker holds; nothing calls a member of it yet.
 */
package unnamed;

public class CaptureCallback {
}
