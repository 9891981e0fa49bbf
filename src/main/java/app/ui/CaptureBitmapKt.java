package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureBitmapKt {

    /**
     * Hosts content in one ComposeView, remembered for the current Context, and returns the
     * function that draws that view into a Bitmap. It returns a value, so it is not restartable.
     */
    public static Function0 CaptureBitmap(Function2 content, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        $composer.startReplaceableGroup(-1401581256);
        Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        $composer.startReplaceableGroup(-3686930);
        boolean invalid = $composer.changed(context);
        Object value = $composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new ComposeView(context, null, 0);
            $composer.updateRememberedValue(value);
        }
        $composer.endReplaceableGroup();
        ComposeView composeView = (ComposeView) value;
        // Modifier and update take their defaults.
        AndroidView_androidKt.AndroidView(new ComposeViewFactory(composeView, content), null, null, $composer, 0, 6);
        BitmapCaptureFunction captureBitmap = new BitmapCaptureFunction(composeView);
        $composer.endReplaceableGroup();
        return captureBitmap;
    }
}
