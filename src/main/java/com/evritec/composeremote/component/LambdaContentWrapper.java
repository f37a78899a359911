/*
 * Replays ClickableComponent.renderClickable with a stored Function1 and composable content, using
 * the Composer given to invoke and returning Unit.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaContentWrapper implements Function2 {
    public final ComposableLambdaImpl $content;
    public final Function1 $onClick;

    public LambdaContentWrapper(Function1 builderModifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$onClick = builderModifier;
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 builderModifier;
        ComposableLambdaImpl composableLambdaImpl;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are built from the fixed value 49, never from stored or caller flags,
        // so every replay passes the same value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(49);
        composableLambdaImpl = this.$content;
        builderModifier = this.$onClick;
        // The content lambda is passed as a plain Function2, and renderClickable receives the
        // Function1 first.
        ClickableComponent.renderClickable(builderModifier, (Function2) composableLambdaImpl, $composer, $changed);
        return Unit.INSTANCE;
    }
}
