// Stand-in for com.google.android.ump.ConsentDebugSettings (Google User Messaging Platform): debug settings of a request.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context cannot be null.");
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
