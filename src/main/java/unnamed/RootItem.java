/*
 * RootItem: a type that ItemSource's getRootItem returns; nothing calls a member of it yet.
 */
package unnamed;

public class RootItem {
}
