/*
 * Throwable reported when the billing client stops retrying, with a fixed message.
 */
package com.elvalia.payboxlib.client.connection

class ClientConnectionError : Throwable("Billing client disconnected. -99") {
    override val message = "Billing client disconnected. -99"
}
