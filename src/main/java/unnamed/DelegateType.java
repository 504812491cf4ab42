/*
 * DelegateType: a type that WrapperHolder holds as its delegate; nothing calls a member of it yet.
 */
package unnamed;

public class DelegateType {
}
