/*
 * ViewHolderBase: a type that PagedAdapter passes; nothing calls a member of it yet.
 */
package unnamed;

public class ViewHolderBase {
}
