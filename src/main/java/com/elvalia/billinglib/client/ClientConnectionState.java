/*
 * Six client connection states, from idle and connecting to connected, disconnected, unavailable
 * or error.
 */
package com.elvalia.billinglib.client;

public enum ClientConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    SERVICE_UNAVAILABLE,
    ERROR
}
