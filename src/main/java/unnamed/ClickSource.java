/*
 * ClickSource: a type that ClickListener3's second constructor is passed; nothing calls a member of it yet.
 */
package unnamed;

public class ClickSource {
}
