/*
 * OptionSpec: a type that CardDialog holds in its default options array; nothing calls a member of it yet.
 */
package unnamed;

public class OptionSpec {
}
