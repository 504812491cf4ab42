/*
 * md6: a type that Super16EditorActivity's fields and external methods hold or pass; nothing calls a member of it yet.
 */
package unnamed;

public class md6 {
}
