/*
 * Three result states, success, error or loading, with no attached data.
 */
package com.elvalia.billinglib;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;
}
