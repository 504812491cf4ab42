/*
 * SessionCallback: the callbacks of a session that SessionTracker2 implements.
 */
package unnamed;

public interface SessionCallback {
    void a(long timestamp);

    void b(SessionError error, int code);

    void c(long timestamp, long duration);

    void d(SessionData data, long timestamp, int size, boolean flag);
}
