/*
 * BoundsProvider: a type that RectPositionComparator holds; nothing calls a member of it yet.
 */
package unnamed;

public class BoundsProvider {
}
