/*
 * Throwable carrying a message, which is passed to super so getMessage returns it, and also kept
 * in a private field.
 */
package com.elvalia.billinglib.datasource.error;

public final class PurchaseLoadingError extends Throwable {

    private final String errorMessage;

    public PurchaseLoadingError(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }
}
