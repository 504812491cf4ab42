/*
 * EditorConfig: a type that ActivityInvoker holds; nothing calls a member of it yet.
 */
package unnamed;

public class EditorConfig {
}
