/*
 * Supplies the "Clear" label for a button. When called with the row scope, the composer and the
 * change flags, it emits that text at 18 sp unless the composer can skip.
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
public final class ClearButtonContent extends Lambda implements Function3 {

    public static final ClearButtonContent INSTANCE = new ClearButtonContent();

    public ClearButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        RowScope row = (RowScope) o;
        Composer $composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(row, "$this$Button");

        // Only the bits in 0x51 are tested, XORed with 0x10, and a zero result plus a skipping
        // composer jumps past the group. For example, flags 0x50 give 0x50 ^ 0x10 = 0x40 and
        // redraw, while 0x10 allows skipping.
        if ((($changed & 0x51 ^ 0x10) != 0) || !$composer.getSkipping()) {
            MaterialKt.Text(
                    "Clear",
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
