/*
 * Dispatches lifecycle events to a NativeExitMainHelper. callMethods does nothing for calls
 * flagged onAny and forwards only ON_RESUME to helper.onResume; every other event is dropped.
 */
package com.elvalia.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class NativeExitMainHelper_LifecycleAdapter implements GeneratedAdapter {

    public final NativeExitMainHelper helper;

    public NativeExitMainHelper_LifecycleAdapter(NativeExitMainHelper helper){
        this.helper = helper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger){
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, onResume runs only if the logger approves the name with mask 1;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                helper.onResume();
            }
        }
    }
}
