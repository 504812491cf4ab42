/*
 * AnchorListener: a type that CustomSlidr holds (its onNeedBackToAnchor field); nothing calls a member of it yet.
 */
package unnamed;

public class AnchorListener {
}
