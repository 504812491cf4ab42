/*
 * ErrorKind: a type that WrappedException holds as its error code; nothing calls a member of it yet.
 */
package unnamed;

public class ErrorKind {
}
