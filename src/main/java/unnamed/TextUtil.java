/*
 * TextUtil: appendAndBuild appends two strings to a builder and gives the built text
 * (PreAndSuffixTransformer's toString).
 */
package unnamed;

public abstract class TextUtil {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
