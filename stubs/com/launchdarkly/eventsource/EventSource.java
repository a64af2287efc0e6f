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
    public final AtomicReference<ReadyState> ϩ = new AtomicReference<>(ReadyState.RAW);
    public HttpURLConnection ϫ;
    public final Logger ͱ = new Logger();

    public EventSource(URI uri, EventHandler handler) {
        this.uri = uri;
        this.handler = handler;
    }

    public int Ͳ(int attempts, long connectedTime) {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return attempts + 1;
    }

    public void ͷ(AtomicLong connectedTime) {
        ϩ.set(ReadyState.CONNECTING);
        try {
            ϫ = (HttpURLConnection) uri.toURL().openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(ϫ.getInputStream()));
            ϩ.set(ReadyState.OPEN);
            handler.onOpen();
            for (String line; ϩ.get() == ReadyState.OPEN && (line = reader.readLine()) != null; ) {
                if (line.startsWith("data:")) {
                    handler.onMessage("message", line.substring(5).trim());
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            handler.onError(e);
        }
        ϩ.compareAndSet(ReadyState.OPEN, ReadyState.CLOSED);
        ϩ.compareAndSet(ReadyState.CONNECTING, ReadyState.CLOSED);
    }

    public void close() {
        ϩ.set(ReadyState.SHUTDOWN);
    }

    public static class Logger {
        public void Ͳ(String message, Object arg) {
            Log.d("EventSource", message.replace("{}", "" + arg));
        }
    }
}
