/*
 * Throwable with no message or fields; its meaning lies only in its type.
 */
package com.elvalia.billinglib.datasource.error;

public final class ClientNotReadyError extends Throwable {

}
