package com.telriro.premiumhelper.serverdriven.loading;

/**
 * Has no methods, so implementing it adds no behaviour.
 */
public interface LoadingCallback {
}
