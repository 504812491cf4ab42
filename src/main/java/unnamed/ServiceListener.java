/*
 * ServiceListener: a type that ServiceConnectionHolder implements; nothing calls a member of it yet.
 */
package unnamed;

public interface ServiceListener {
}
