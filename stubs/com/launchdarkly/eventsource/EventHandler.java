// Stand-in for okhttp-eventsource's EventHandler.
package com.launchdarkly.eventsource;

public interface EventHandler {

    void onOpen() throws Exception;

    /**
     * The library passes a MessageEvent here, not a String.
     */
    void onMessage(String event, String data);

    void onError(Throwable t);
}
