/*
 * Runs a toggle whose content is the shared drawing lambda, so invoking
 * DemoComposables.toggleLambda leads to the drawing surface and its top bar.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import toggle.ToggleKt;

/**
 * Invoke handler for [DemoComposables.toggleLambda]
 * @see DemoComposables
 */
public final class ToggleContent extends Lambda implements Function2 {

    public static final ToggleContent INSTANCE = new ToggleContent();

    public ToggleContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();

        if ((($changed & 0xb ^ 2) != 0) || !$composer.getSkipping()) {
            // The caller's flags are not forwarded; the fixed values 0x30 and 1 are passed
            // instead, along with false as the first argument.
            ToggleKt.Toggle(false, (Function2) DemoComposables.drawingLambda, $composer, 0x30, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
