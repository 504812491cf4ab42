/*
 * BillingConfig: a type that NamedThreadFactory's numbering constructor takes; nothing calls a member of it yet.
 */
package unnamed;

public class BillingConfig {
}
