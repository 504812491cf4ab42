/*
 * ElementComparator: a type that NodeList passes; nothing calls a member of it yet.
 */
package unnamed;

public class ElementComparator {
}
