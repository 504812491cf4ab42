/*
 * TraceKey: a type that SignalKeys and TrackingPolicy hold as constants; nothing calls a member of it yet.
 */
package unnamed;

public class TraceKey {
}
