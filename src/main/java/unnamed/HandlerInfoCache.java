/*
 * Indexes reflective handler methods by the event type they listen for and invokes them on a
 * target. The constructor inverts a map from HandlerMethod to EventType into one list per event
 * type. dispatchEvent then takes one such list and calls each method with arguments chosen by its
 * parameter count.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HandlerInfoCache {
    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    /**
     * The passed map is kept by reference. Handlers for one event type are listed in the map's
     * iteration order, which HashMap leaves unspecified.
     */
    public HandlerInfoCache(HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        HashMap hashMap = new HashMap();
        this.eventToHandlers = hashMap;
        Set<Map.Entry> entrySet = handlerToEvent.entrySet();
        for (Map.Entry entry : entrySet) {
            EventType eventType = (EventType) entry.getValue();
            List list = (List) hashMap.get(eventType);
            if (list == null) {
                list = new ArrayList();
                hashMap.put(eventType, list);
            }
            list.add((HandlerMethod) entry.getKey());
        }
    }

    public static void dispatchEvent(List list, Event event, EventType eventType, Object target) {
        if (list != null) {
            // Walks the list from last to first, so with handlers [h0, h1, h2] the call order is
            // h2, h1, h0.
            for (int i = list.size() - 1; i >= 0; i--) {
                HandlerMethod handlerMethod = (HandlerMethod) list.get(i);
                Method method = handlerMethod.method;
                try {
                    int paramCount = handlerMethod.paramCount;
                    // A method with 0 parameters gets no arguments, 1 gets the event, and 2 gets
                    // the event and its type. Any other count is skipped without error.
                    if (paramCount != 0) {
                        if (paramCount != 1) {
                            if (paramCount == 2) {
                                method.invoke(target, event, eventType);
                            }
                        } else {
                            method.invoke(target, event);
                        }
                    } else {
                        // A null argument array makes Method.invoke pass no arguments.
                        method.invoke(target, null);
                    }
                } catch (IllegalAccessException e) {
                    ErrorLogger.report(e);
                    return;
                } catch (InvocationTargetException e) {
                    Logger2.error("Failed to call observer method", e.getCause());
                    return;
                }
            }
        }
    }
}
