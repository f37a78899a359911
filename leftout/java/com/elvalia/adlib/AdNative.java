/*
 * Observes lifecycle events through d_2; every callback is empty except a, which compares the
 * current wall-clock time against a 60-minute limit and throws a NullPointerException when that
 * limit is exceeded.
 */
package com.elvalia.adlib;

import androidx.lifecycle.d_2;
import androidx.lifecycle.l_2;

import java.util.concurrent.TimeUnit;

public class AdNative implements d_2 {

    @Override
    public void u(l_2 lifecycleOwner) {
    }

    @Override
    public void g(l_2 lifecycleOwner) {
    }

    @Override
    public void l(l_2 lifecycleOwner) {
    }

    @Override
    public void w(l_2 lifecycleOwner) {
    }

    @Override
    public void a(l_2 lifecycleOwner) {
        // 超过60分钟时抛出 NullPointerException
        if (System.currentTimeMillis() - 0L > TimeUnit.MINUTES.toMillis(60L)) {
            throw null;
        }
    }

    @Override
    public void y(l_2 lifecycleOwner) {
    }
}
