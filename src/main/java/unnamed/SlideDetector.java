/*
 * SlideDetector: a type that CustomSlidr holds (its detector field); nothing calls a member of it yet.
 */
package unnamed;

public class SlideDetector {
}
