/*
 * StreamProcessor: a type that ProcessingCoroutine holds; nothing calls a member of it yet.
 */
package unnamed;

public class StreamProcessor {
}
