/*
 * Five outcomes for a purchase: loading, purchased, already owned, cancelled or error.
 */
package com.elvalia.billinglib;

public enum PurchaseResult {
    LOADING,
    PURCHASED,
    ALREADY_HAVE,
    CANCELLED,
    ERROR,
}
