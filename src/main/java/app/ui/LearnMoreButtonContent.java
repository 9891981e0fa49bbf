/*
 * Emits the "Learn more" label at 18 sp for a button row. ClearButtonContent and
 * ClassifyButtonContent follow the same pattern with other text.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearnMoreButtonContent extends Lambda implements Function3 {

    public static final LearnMoreButtonContent INSTANCE = new LearnMoreButtonContent();

    public LearnMoreButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        RowScope row = (RowScope) o;
        Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();

        // The receiver row scope must not be null, even though the body never uses it.
        Intrinsics.checkNotNullParameter(row, "$this$Button");

        // Skips only if (changed & 0x51) ^ 0x10 is zero and the composer allows skipping. For
        // example, flags 0x51 give 0x41 and always redraw.
        if ((($changed & 0x51 ^ 0x10) != 0) || !composer.getSkipping()) {
            MaterialKt.Text(
                    "Learn more",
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
                    composer,
                    0xC06,
                    0, 0xFFF6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
