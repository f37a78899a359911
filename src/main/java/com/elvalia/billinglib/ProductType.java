/*
 * Names the two kinds of billing product: in-app items and subscriptions.
 */
package com.elvalia.billinglib;

public enum ProductType {
    IN_APP,
    SUBSCRIPTION
}
