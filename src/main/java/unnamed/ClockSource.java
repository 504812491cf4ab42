/*
 * ClockSource: a type that Stopwatch extends; nothing calls a member of it yet.
 */
package unnamed;

public interface ClockSource {
}
