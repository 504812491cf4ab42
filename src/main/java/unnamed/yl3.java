/*
 * yl3: a type that TreeNode passes to combine; nothing calls a member of it yet.
 */
package unnamed;

public class yl3 {
}
