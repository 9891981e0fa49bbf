/*
 * Renders "Hello <name>!" inside a restart group and registers a recomposer that can rerun it
 * later with the same name. Greeting takes its dirty flags from the caller, or compares the name,
 * and skips drawing when they show no change. Both branches reach endRestartGroup after
 * startRestartGroup.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GreetingKt {

    public static void Greeting(String name, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Composer $composer = composer.startRestartGroup(1236766380);
        int $dirty = changed;
        if ((changed & 0xE) == 0) {
            // When the caller gives no information, 4 marks the name as changed and 2 as
            // unchanged. For example, changed 0 with an unchanged name gives $dirty 2, which can
            // skip.
            $dirty |= $composer.changed(name) ? 4 : 2;
        }
        if (!(($dirty & 0xb ^ 2) != 0) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            MaterialKt.Text(
                    "Hello " + name + '!',
                    null,
                    0L, 0L,
                    null,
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
                    0,
                    0, 0xfffe);
        }
        ScopeUpdateScope endRestartGroup$runtime = $composer.endRestartGroup();
        if (endRestartGroup$runtime != null) {
            // The recomposer stores the caller's original flags, not $dirty.
            endRestartGroup$runtime.updateScope(new GreetingRecomposer(name, changed));
        }
    }

    private static final class GreetingRecomposer extends Lambda implements Function2 {

        private final String name;

        private final int changed;

        @Override
        public Object invoke(Object o, Object o1) {
            // ORing 1 forces a redraw: flags 6 become 7, and (7 & 0xb) ^ 2 = 1, so the skip branch
            // is not taken.
            Greeting(name, (Composer) o, changed | 1);

            return Unit.INSTANCE;
        }

        GreetingRecomposer(String $name, int $changed) {
            super(2);
            name = $name;
            changed = $changed;
        }
    }

}
