/*
 * Accepts event records, reports whether it is active and takes a topic.
 */
package unnamed;

public interface EventSink {
    boolean isActive();

    void register(EventRecord... values);

    void setTopic(String topic);
}
