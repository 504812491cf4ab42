/*
 * CollectorBase: the type that ActivityCollector extends; nothing calls a member of it yet.
 */
package unnamed;

public class CollectorBase {
}
