/*
 * Adapts a stored ComposableLambdaImpl into a two-argument composable call that either runs the
 * content or skips to the end of its group.
 */
package com.evritec.composeremote.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ComposableLambdaImpl $content;

    public ComposableContentWrapper(ComposableLambdaImpl composableLambdaImpl) {
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // Runs the content only when the composer asks for execution
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            ComposableLambdaImpl it = this.$content;
            // The content is always given changed flags of 0, whatever the outer flags were.
            Integer num = 0;
            it.invoke($composer, num);
        } else {
            // This branch is reached only when the two low bits equal 2 and the composer is
            // skipping. For example, $changed of 6 gives 6 & 3 = 2.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
