/*
 * BatchItem: a type that StripContainerView passes to a(...); nothing calls a member of it yet.
 */
package unnamed;

public class BatchItem {
}
