/*
 * Shows the greeting for the fixed name "Android" as the content of
 * DemoComposables.greetingLambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Invoke handler for [DemoComposables.greetingLambda]
 * @see DemoComposables
 */
public final class GreetingContent extends Lambda implements Function2 {

    public static final GreetingContent INSTANCE = new GreetingContent();

    public GreetingContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();

        if ((($changed & 0xb ^ 2) != 0) || !$composer.getSkipping()) {
            // Flags 6 set the name bits, so Greeting skips its own equality check and keeps $dirty
            // at 6, which can skip when the composer is skipping.
            GreetingKt.Greeting("Android", $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
