/*
 * DefaultHelper: a type that PageEventListener holds; nothing calls a member of it yet.
 */
package unnamed;

public class DefaultHelper {
}
