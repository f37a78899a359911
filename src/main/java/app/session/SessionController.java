/*
 * Declares starting a session and asking whether it is active.
 */
package app.session;

public interface SessionController {
    void start();

    boolean isActive();
}
