package com.elvalia.adlib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.c_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.m_2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AdAppOpen implements d_2, Application.ActivityLifecycleCallbacks {
    public static boolean isLoadingAd = false;
    public static boolean isAppOpenEnabled = false;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;

    public static void logStopped(boolean stopped) {
        Log.e("AdAppOpen", "stopped " + stopped);
    }

    @Override
    public void a(m_2 owner) {
        c_2.d(this, owner);
    }

    @Override
    public void f(m_2 owner) {
        c_2.a(this, owner);
    }

    @Override
    public void k(m_2 owner) {
        c_2.c(this, owner);
    }

    @Override
    public void l(m_2 owner) {
        logStopped(true);
    }

    @Override
    public void o(m_2 owner) {
        c_2.b(this, owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void v(m_2 owner) {
        new Date().getTime();
        Log.e("AdAppOpen", "onStart");
        logStopped(false);
        if (!isLoadingAd) {
            support.Checks.fail(null);
            throw null;
        }
    }
}
