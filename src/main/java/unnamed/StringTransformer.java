/*
 * StringTransformer: the base class of name transformers (PreAndSuffixTransformer): transform turns
 * one string into another. kind is the transformer kind that the subclass names.
 */
package unnamed;

public abstract class StringTransformer {
    public final int kind;

    public StringTransformer(int kind) {
        this.kind = kind;
    }

    public abstract String transform(String string);
}
