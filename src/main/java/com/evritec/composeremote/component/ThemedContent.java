package com.evritec.composeremote.component;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import common.Unit;
import functions.Function2;
import lambdas.ComposableLambdas;

/**
 * Resolves the dark flag, then renders the state's variables merged with the local variables.
 */
public final class ThemedContent implements Function2 {
    public final ComponentState $state;

    public ThemedContent(ComponentState state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean isDark;
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        if ($composer.p($changed & 1, ($changed & 3) != 2)) {
            androidx.compose.runtime.v0_2 themeLocal = ComponentModifiersKt.DefaultModifierLocal;
            Boolean bool = (Boolean) $composer.j(themeLocal);
            // A provided value wins even when it is false. Only a null value falls back to the
            // configuration.
            if (bool == null) {
                // No provided value: fall back to the system night mode
                $composer.I(448590434);
                // Masking with 48 keeps the night bits, and 32 means night. For example, uiMode 33
                // gives 33 & 48 = 32, so dark.
                if ((((Configuration) $composer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                    isDark = true;
                } else {
                    isDark = false;
                }
                $composer.D();
            } else {
                $composer.I(448589256);
                $composer.D();
                isDark = bool;
            }
            androidx.compose.runtime.g0_2.a(themeLocal.b(isDark), ComposableLambdas.rememberLambda(-293173715, new MergedMapContent($state), $composer), $composer, 56);
        } else {
            $composer.B();
        }
        return Unit.INSTANCE;
    }
}
