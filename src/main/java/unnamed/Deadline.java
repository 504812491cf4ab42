/*
 * Deadline: how long a ByteSource may take; NONE sets no limit.
 */
package unnamed;

public class Deadline {
    public static final Deadline NONE = new Deadline();
}
