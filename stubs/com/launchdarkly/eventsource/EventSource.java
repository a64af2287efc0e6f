// Stand-in for okhttp-eventsource's EventSource: one server-sent-events connection a pass.
package com.launchdarkly.eventsource;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class EventSource {

    public final URI uri;
    public final EventHandler handler;
    public final AtomicReference<ReadyState> readyState = new AtomicReference<>(ReadyState.RAW);
    public HttpURLConnection connection;
    public final Logger logger = new Logger();

    public EventSource(URI uri, EventHandler handler) {
        this.uri = uri;
        this.handler = handler;
    }

    public int waitToReconnect(int attempts, long connectedTime) {
        try {
            // A fixed 100 ms pause, without the library's backoff and jitter.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return attempts + 1;
    }

    public void connect(AtomicLong connectedTime) {
        readyState.set(ReadyState.CONNECTING);
        try {
            connection = (HttpURLConnection) uri.toURL().openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            readyState.set(ReadyState.OPEN);
            handler.onOpen();
            for (String line; readyState.get() == ReadyState.OPEN && (line = reader.readLine()) != null; ) {
                if (line.startsWith("data:")) {
                    // Event names and multi-line data are not parsed: each data line is reported
                    // as message.
                    handler.onMessage("message", line.substring(5).trim());
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            handler.onError(e);
        }
        readyState.compareAndSet(ReadyState.OPEN, ReadyState.CLOSED);
        readyState.compareAndSet(ReadyState.CONNECTING, ReadyState.CLOSED);
    }

    public void close() {
        readyState.set(ReadyState.SHUTDOWN);
    }

    public static class Logger {
        public void debug(String message, Object arg) {
            Log.d("EventSource", message.replace("{}", "" + arg));
        }
    }
}
