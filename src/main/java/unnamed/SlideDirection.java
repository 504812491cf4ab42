/*
 * SlideDirection: a type that SlideTransition's constructor passes to its native initializer; nothing
 * calls a member of it yet.
 */
package unnamed;

public class SlideDirection {
}
