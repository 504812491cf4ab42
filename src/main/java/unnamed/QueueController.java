/*
 * QueueController: a type that NativeCardAction holds; nothing calls a member of it yet.
 */
package unnamed;

public class QueueController {
}
