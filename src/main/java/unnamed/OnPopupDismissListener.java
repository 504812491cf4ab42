/*
 * OnPopupDismissListener: a type that AboutPopup's dismissTarget field holds; PopupDismissCallback is
 * the one kind there is.
 */
package unnamed;

public class OnPopupDismissListener {
}
