/*
 * Wraps any input string between a fixed prefix and suffix, both set once in the constructor, and
 * gives a toString that shows the two values in quotes.
 */
package unnamed;

public final class PreAndSuffixTransformer extends StringTransformer {
    public final String prefix;
    public final String suffix;

    public PreAndSuffixTransformer(String prefix, String suffix) {
        super(0);
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String transform(String string) {
        // String concatenation turns a null prefix, input or suffix into the text "null" instead
        // of throwing.
        return this.prefix + string + this.suffix;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[PreAndSuffixTransformer('");
        stringBuilder.append(this.prefix);
        stringBuilder.append("','");
        return TextUtil.appendAndBuild(stringBuilder, this.suffix, "')]");
    }
}
