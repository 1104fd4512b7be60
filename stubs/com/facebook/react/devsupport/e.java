// Stands in for React Native's inspector packager WebSocket (the dev-server connection, under the
// name com.facebook.react.devsupport.e that the app's code uses): messages wait in a queue until the
// socket is open, and drainMessageQueue() sends them into it.
package com.facebook.react.devsupport;

import java.util.ArrayDeque;
import java.util.List;

public class e {
    public final ArrayDeque<String> messageQueue = new ArrayDeque<>();
    public List<String> socket;

    /** Sends the waiting messages while the socket is open. */
    public void drainMessageQueue() {
        while (socket != null && !messageQueue.isEmpty()) {
            socket.add(messageQueue.poll());
        }
    }
}
