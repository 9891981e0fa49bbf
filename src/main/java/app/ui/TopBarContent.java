/*
 * Delegates to TopBarKt.topBar as the content of DemoComposables.topBarLambda, which
 * DrawingContent places inside its surface.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Invoke handler for [DemoComposables.topBarLambda]
 * @see DemoComposables
 */
public final class TopBarContent extends Lambda implements Function2 {

    public static final TopBarContent INSTANCE = new TopBarContent();

    public TopBarContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();

        if ((($changed & 0xb ^ 2) != 0) || !$composer.getSkipping()) {
            // Zero flags are passed whatever $changed holds, so topBar gets no change information
            // from this caller.
            TopBarKt.topBar($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
