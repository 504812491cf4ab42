/*
 * BasicElement: the Element that IdentityTransformer gives back; nothing calls a member of it yet.
 */
package unnamed;

public class BasicElement implements Element {
}
