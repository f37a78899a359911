/*
 * Interface giving, per Android context, the app's install timestamp and its non-null version
 * name.
 */
package com.telriro.premiumhelper.app_utils;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AppInfoProvider {
    long getInstallTimestamp(@NotNull Context context);

    @NotNull
    String getVersionName(@NotNull Context context);
}
