package toggle;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.MaterialKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleKt {

    /**
     * The theme: content in MaterialTheme with the dark palette when darkTheme is true, else the
     * light one. Bit 1 of $default leaves darkTheme to the system's dark mode.
     */
    public static void Toggle(boolean darkTheme, Function2 content, Composer composer, int changed, int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(-1530329592);
        int $dirty = changed;
        // A defaulted darkTheme is read anew below, so it counts as unchanged here.
        if ((changed & 0xE) == 0) {
            $dirty |= (($default & 1) == 0 && $composer.changed(darkTheme)) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changed(content) ? 0x20 : 0x10;
        }
        if (!(($dirty & 0x5B ^ 0x12) != 0) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean dark = ($default & 1) != 0 ? DarkThemeKt.isSystemInDarkTheme($composer, 0) : darkTheme;
            // The content's bits move from slot 1 here to slot 3 of MaterialTheme; typography and
            // shapes take their defaults.
            MaterialThemeKt.MaterialTheme(
                    dark ? MaterialKt.darkColors() : MaterialKt.lightColors(),
                    null,
                    null,
                    content,
                    $composer,
                    0x1C00 & ($dirty << 6), 6);
        }
        ScopeUpdateScope endRestartGroup$runtime = $composer.endRestartGroup();
        if (endRestartGroup$runtime != null) {
            endRestartGroup$runtime.updateScope(new ToggleRecomposer(darkTheme, content, changed, $default));
        }
    }

    private static final class ToggleRecomposer extends Lambda implements Function2 {

        private final boolean darkTheme;

        private final Function2 content;

        private final int changed;

        private final int $default;

        @Override
        public Object invoke(Object o, Object o1) {
            Toggle(darkTheme, content, (Composer) o, changed | 1, $default);
            return Unit.INSTANCE;
        }

        ToggleRecomposer(boolean $darkTheme, Function2 $content, int $changed, int $$default) {
            super(2);
            darkTheme = $darkTheme;
            content = $content;
            changed = $changed;
            $default = $$default;
        }
    }
}
