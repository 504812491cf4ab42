/*
 * CallStatus: a type that CallListener's callbacks take; nothing calls a member of it yet.
 */
package unnamed;

public class CallStatus {
}
