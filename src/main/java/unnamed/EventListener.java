package unnamed;

/**
 * Callback interface with a single method that receives the data of each event.
 */
public interface EventListener {

    /**
     * Called when an event occurs.
     *
     * @param event the event data
     */
    void onEvent(EventData event);
}
