/*
 * Log2: the helpers that throw for code that must not be reached. d() is the one without a message,
 * which CalendarDialogFragment calls where a date selector was stored (no picker of this app stores
 * one): it throws a NullPointerException, as a bare `throw null` does.
 */
package unnamed;

public final class Log2 {

    private Log2() {
    }

    public static void d() {
        throw new NullPointerException();
    }
}
