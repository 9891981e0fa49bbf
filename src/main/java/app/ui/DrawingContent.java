/*
 * Fills all available space with a white surface whose content is the shared top bar lambda. It
 * runs as the two-argument content of DemoComposables.drawingLambda.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Invoke handler for [DemoComposables.drawingLambda]
 * @see DemoComposables
 */
public final class DrawingContent extends Lambda implements Function2 {

    public static final DrawingContent INSTANCE = new DrawingContent();

    public DrawingContent() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o1).intValue();

        // (changed & 0xb) ^ 2 is zero only when those bits equal 2, for example with flags 2 or 6,
        // and then a skipping composer jumps to the group end. Flags 3 give 1 and force drawing.
        if ((($changed & 0xb ^ 2) != 0) || !$composer.getSkipping()) {
            MaterialKt.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1F),
                    null,
                    ColorKt.Color(0xFFFFFFFFL),
                    0L,
                    null,
                    0F,
                    DemoComposables.topBarLambda,
                    $composer,
                    0x180186, 0x3A);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
