/*
 * PointerBase: the base class that PointerState extends; nothing calls a member of it yet.
 */
package unnamed;

public class PointerBase {
}
