/*
 * A final BaseDialog subtype that declares no members of its own.
 */
package unnamed;

public final class PlaceholderDialog extends BaseDialog {}
