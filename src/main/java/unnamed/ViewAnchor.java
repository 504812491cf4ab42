/*
 * ViewAnchor: a type that AnimatedContainerLayout holds in startAnchor and endAnchor; nothing calls a member of it yet.
 */
package unnamed;

public class ViewAnchor {
}
