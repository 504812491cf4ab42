/*
 * ValueBase: the base class of GridCell, which overrides only Object's methods; nothing calls a
 * member of it yet.
 */
package unnamed;

public class ValueBase {
}
