/*
 * MenuButtonView: a type that ProgressHeaderView holds; nothing calls a member of it yet.
 */
package unnamed;

public class MenuButtonView {
}
