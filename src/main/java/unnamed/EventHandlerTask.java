/*
 * Holds an event-source EventHandler and passes errors on to its onError.
 */
package unnamed;

import com.launchdarkly.eventsource.EventHandler;

public final class EventHandlerTask {

    public final EventHandler handler;

    public EventHandlerTask(EventHandler handler) {
        this.handler = handler;
    }

    public void onError(Exception e) {
        handler.onError(e);
    }
}
