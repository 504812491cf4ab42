/*
 * Separator: a type that PageEventListener holds, made with its separator text; nothing calls a member
 * of it yet.
 */
package unnamed;

public class Separator {
    public final String value;

    public Separator(String value) {
        this.value = value;
    }
}
