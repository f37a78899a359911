/*
 * Observes a lifecycle and, on each ON_RESUME event, passes null to LifecycleUtils.handleResume;
 * it holds no state of its own.
 */
package com.elvalia.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.shared.base.common.util.LifecycleUtils;

public class NativeExitMainHelper implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleUtils.handleResume(null);
        throw null;
    }

}
