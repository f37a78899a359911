/*
 * toString always returns this fixed text, naming a null type and payload.
 */
package app.event;

public final class Event<T> {

    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
