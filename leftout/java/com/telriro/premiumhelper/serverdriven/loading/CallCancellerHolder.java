/*
 * Static holder for a shared empty CancelLock instance and a volatile field whose writes are
 * visible across threads.
 */
package com.telriro.premiumhelper.serverdriven.loading;

import okhttp3.v_2;

import org.jetbrains.annotations.NotNull;

public final class CallCancellerHolder {

    public static final class CancelLock {
    }

    @NotNull
    public static final CancelLock INSTANCE = new CancelLock();

    public static volatile v_2 client;

}
