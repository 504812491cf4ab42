/*
 * EmptyHolder: a log tag and its level, as LogTagHolder makes it; nothing reads them yet.
 */
package unnamed;

public class EmptyHolder {
    public final String tag;
    public final int level;

    public EmptyHolder(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }
}
