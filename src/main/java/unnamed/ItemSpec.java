/*
 * ItemSpec: a type that Scheduler passes to create; nothing calls a member of it yet.
 */
package unnamed;

public class ItemSpec {
}
