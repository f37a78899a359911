// Stand-in for com.singular.sdk.Singular (Singular MMP SDK, not served by a registry): start-up with a config.
// It keeps the config it was started with; nothing is sent anywhere.
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private static SingularConfig config;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null || singularConfig.apiKey == null || singularConfig.apiKey.isEmpty()) {
            return false;
        }
        config = singularConfig;
        return true;
    }
}
