/*
 * Declares adding a listener together with the executor it runs on, and removing one.
 */
package app.event;

import com.google.firebase.messaging.u_2;

import java.util.concurrent.Executor;

public interface MessageListenerRegistry {
    void addListener(Executor executor, EventHandler listener);

    void removeListener(u_2 listener);
}
