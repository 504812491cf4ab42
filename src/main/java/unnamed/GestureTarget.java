/*
 * GestureTarget: a type that ScrollGestureListener holds as its target; nothing calls a member of it yet.
 */
package unnamed;

public class GestureTarget {
}
