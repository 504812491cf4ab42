/*
 * ContentSpec: a type that ComposeViewUtils holds; nothing calls a member of it yet.
 */
package unnamed;

public class ContentSpec {
}
