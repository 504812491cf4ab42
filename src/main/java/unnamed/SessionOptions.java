/*
 * SessionOptions: a type that SessionTracker3 is built with; nothing calls a member of it yet.
 */
package unnamed;

public class SessionOptions {
}
