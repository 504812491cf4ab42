/*
 * UsageTracker: a type that CardDialog holds; nothing calls a member of it yet.
 */
package unnamed;

public class UsageTracker {
}
