/*
 * TimeSource: a type that TimeListener extends; nothing calls a member of it yet.
 */
package unnamed;

public interface TimeSource {
}
