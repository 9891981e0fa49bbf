/*
 * Draws the label "Classify" at 18 sp as the content of a button row. It is invoked as a
 * three-argument lambda taking the row scope, the composer and the change flags.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @see LearnMoreButtonContent
 */
public final class ClassifyButtonContent extends Lambda implements Function3 {

    public static final ClassifyButtonContent INSTANCE = new ClassifyButtonContent();

    public ClassifyButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        RowScope row = (RowScope) o;
        Composer $composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(row, "$this$Button");

        // Java precedence makes this (changed & 0x51) ^ 0x10, so drawing is skipped only when
        // those bits equal exactly 0x10 and the composer reports skipping. For example, 0x10 or
        // 0x12 may skip, while 0x11 or 0 always redraw.
        if ((($changed & 0x51 ^ 0x10) != 0) || !$composer.getSkipping()) {
            MaterialKt.Text(
                    "Classify",
                    null,
                    0L,
                    TextUnitKt.getSp(18), null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    $composer,
                    0xC06,
                    0, 0xFFF6);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
