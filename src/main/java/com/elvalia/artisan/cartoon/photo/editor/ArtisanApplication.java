/*
 * Sets up the app's shared services once per process, before any activity starts. A startup guard
 * runs first and can end the method early. Otherwise the steps run in order: app and premium
 * setup, a Picasso singleton that reads through a file cache, Firebase analytics with default
 * event parameters, analytics reporters and the event box, billing products with a purchase fetch,
 * and a background startup task. Several steps store their results in static fields of other
 * classes that later code reads, and failures in the Picasso and billing steps are caught so
 * startup continues.
 */
package com.elvalia.artisan.cartoon.photo.editor;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import analytics.AnalyticsManager;
import analytics.AnalyticsTracker;

import com.elvalia.billinglib.BillingManager;

import callbacks.ErrorConsumer;
import callbacks.ImageLoadListener;
import callbacks.PurchaseResultConsumer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvalia.billinglib.datasource.products.subscriptions.SubscriptionType;
import com.elvalia.filebox.core.DirectoryType;
import com.danikula.videocache.HttpProxyCacheServer;
import com.squareup.picasso.Picasso;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity;

import app.filebox.FileBoxConfig;
import app.filebox.FileBoxFactory;
import app.filebox.FileBoxSource;

import app.media.FileRequestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableCreate;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import net.elvalia.analyticslib.ReporterType;
import net.elvalia.analyticslib.eventbox.EventBox;
import net.elvalia.analyticslib.eventbox.EventBoxBuilder;
import net.elvalia.analyticslib.eventbox.EventBoxConfig;
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenConfig;
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenFireStoreDataSource;
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenProvider;


import products.SubscriptionProduct;

import reporter.FirebaseReporter;

import setup.AppSetup;

import startup.InstalledPackageChecker;
import startup.StartupGuard;
import startup.StartupState;

import tasks.StartupTask;

public final class ArtisanApplication extends Application {
    public HttpProxyCacheServer videoCacheProxy;

    @Override
    public void onCreate() {
        // The guard is consulted before super.onCreate; when it reports shouldStop, the method
        // returns and none of the setup below runs in this process.
        if (new StartupGuard(this, Runtime.getRuntime(), new InstalledPackageChecker(this, getPackageManager()), StartupState.state).shouldStop()) {
            return;
        }
        super.onCreate();

        AppSetup.init(this);

        PremiumHelper.initialize(this, new PremiumHelperConfiguration.Builder(this)
                .mainActivityClass(MainActivity.class)
                .build());

        ImageLoadListener listener = ImageLoadListener.INSTANCE;
        try {
            Context applicationContext = getApplicationContext();
            DirectoryType directoryType = DirectoryType.EXTERNAL;
            TimeUnit unit = TimeUnit.DAYS;
            unit.toMillis(7L);
            long cacheTtlMillis = unit.toMillis(7L);
            // Files cached by the file box expire after seven days (604,800,000 ms) and live in
            // external storage under the folder name file_box.
            FileBoxSource fileCache = FileBoxFactory.create(this, new FileBoxConfig(cacheTtlMillis, directoryType, "file_box"));
            FileRequestHandler fileRequestHandler = new FileRequestHandler(fileCache);
            // Picasso.setSingletonInstance throws if a singleton already exists; that, like any
            // other failure here, lands in the empty catch and leaves Picasso without this
            // configuration.
            Picasso.setSingletonInstance(new Picasso.Builder(applicationContext)
                    .addRequestHandler(fileRequestHandler)
                    .listener(listener)
                    .build());
        } catch (Exception e) {
        }

        Object analyticsResult;
        // Kotlin Result style: the value, or a Failure wrapping the thrown error, which is then
        // mapped to null, so AnalyticsTracker.firebaseAnalytics is null when Firebase cannot be
        // obtained.
        try {
            analyticsResult = FirebaseAnalytics.getInstance(getApplicationContext());
        } catch (Throwable th) {
            analyticsResult = kotlin.ResultKt.createFailure(th);
        }
        if (analyticsResult instanceof Result.Failure) {
            analyticsResult = null;
        }
        AnalyticsTracker.firebaseAnalytics = (FirebaseAnalytics) analyticsResult;
        Object installTimeResult;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            if (packageManager != null) {
                String packageName = getPackageName();
                // firstInstallTime is milliseconds since the epoch; a missing package manager,
                // missing info or any thrown error all yield null, which becomes 0 below.
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName == null ? "" : packageName, 0);
                installTimeResult = packageInfo != null ? Long.valueOf(packageInfo.firstInstallTime) : null;
            } else {
                installTimeResult = null;
            }
        } catch (Throwable th2) {
            installTimeResult = kotlin.ResultKt.createFailure(th2);
        }
        if (installTimeResult instanceof Result.Failure) {
            installTimeResult = null;
        }
        Long l = (Long) installTimeResult;
        long daysSinceInstall = 0;
        long installTime = l != null ? l.longValue() : 0;
        // Days are counted only for a known install time and a positive gap, and toDays truncates:
        // 36 hours (129,600,000 ms) gives 1 day, while a clock earlier than the install time gives
        // 0.
        long elapsedMillis = (installTime > 0 ? System.currentTimeMillis() - installTime : 0);
        if (elapsedMillis > 0) {
            daysSinceInstall = TimeUnit.MILLISECONDS.toDays(elapsedMillis);
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
        Bundle bundle = new Bundle();
        char[] charArray = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        // Builds a 20-character session id from the 36-symbol alphabet, so a new id is drawn on
        // every process start.
        for (int i = 0; i < 20; i++) {
            sb.append(charArray[random.nextInt(charArray.length)]);
        }
        String sessionId = sb.toString();
        bundle.putString("session_id", sessionId);
        bundle.putLong("num_days_since_install", daysSinceInstall);
        // These defaults are attached to each event this FirebaseAnalytics instance logs from now
        // on.
        firebaseAnalytics.setDefaultEventParameters(bundle);
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        ReporterType[] reporterTypeArr = new ReporterType[1];
        reporterTypeArr[0] = ReporterType.FIREBASE;
        // The context is set before reporters are created; the loop maps each listed reporter type
        // to its reporter, here only FIREBASE.
        AnalyticsManager.context = this;
        for (int i2 = 0; i2 < 1; i2++) {
            ReporterType reporterType = reporterTypeArr[i2];
            switch (reporterType) {
                case FIREBASE:
                    AnalyticsManager.reporters.put(reporterType, new FirebaseReporter(this));
                    break;
            }
        }
        // Registers three reporters whose keys and server URL come from string resources, plus
        // push token handling with a one-day period (86,400,000 ms), a Firestore data source and
        // the Firebase Messaging token provider.
        EventBox.INSTANCE.initialize(this, new EventBoxBuilder()
                .addReporter(new EventBoxConfig.Reporting.Reporter.Firebase())
                .addReporter(new EventBoxConfig.Reporting.Reporter.Amplitude(getString(R.string.amplitude_api_key), getString(R.string.analytics_server_url)))
                .addReporter(new EventBoxConfig.Reporting.Reporter.MixPanel(getString(R.string.mixpanel_token), getString(R.string.analytics_server_url)))
                .setPushToken(new EventBoxConfig.PushToken(
                        new PushTokenConfig(true, TimeUnit.DAYS.toMillis(1L)),
                        new PushTokenFireStoreDataSource.FireStore(),
                        new PushTokenProvider.FirebaseMessagingTokenProvider()))
                .build());
        try {
            BillingManager billingManager = BillingManager.Companion.getInstance(this);
            ArrayList<SubscriptionProduct> arrayList = new ArrayList<>();
            // Registers two subscription product ids, one weekly and one yearly, before purchases
            // are fetched.
            arrayList.add(new SubscriptionProduct("weekly8", SubscriptionType.WEEKLY));
            arrayList.add(new SubscriptionProduct("yearly8b", SubscriptionType.YEARLY));
            billingManager.setProducts(arrayList);
            // The fetch runs on the IO scheduler and delivers results on the main thread to
            // PurchaseResultConsumer; stream errors go to ON_ERROR_MISSING, which reports them
            // through RxJavaPlugins.onError.
            billingManager.fetchPurchases("").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PurchaseResultConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } catch (Exception e) {
        }
        // Wraps the task as a Completable, runs it on the IO scheduler without waiting, and routes
        // any error to ErrorConsumer.
        StartupTask startupTask = new StartupTask(this, 2);
        new CompletableCreate(startupTask).subscribeOn(Schedulers.io()).subscribe(Functions.EMPTY_ACTION, ErrorConsumer.INSTANCE);
    }
}
