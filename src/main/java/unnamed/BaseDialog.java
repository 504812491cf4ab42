/*
 * BaseDialog: the base class that PlaceholderDialog extends; nothing calls a member of it yet.
 */
package unnamed;

public class BaseDialog {
}
