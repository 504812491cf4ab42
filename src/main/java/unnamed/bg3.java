/*
 * bg3: a type that RawPrefixFormatter takes; nothing calls a member of it yet.
 */
package unnamed;

public class bg3 {
}
