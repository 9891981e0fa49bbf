/*
 * Renders the wrapped ComposeView into a new ARGB_8888 bitmap when invoked as a no-argument
 * function. The constructor records Kotlin function-reference metadata naming a captureBitmap
 * function, but invoke does the work itself. It requires the view to be laid out, sizes the bitmap
 * to the view, offsets the canvas by the scroll position and draws.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCaptureFunction extends FunctionReferenceImpl implements Function0 {

    public final ComposeView composeView;

    @Override
    public Object invoke() {
        View view = composeView;
        // Width and height are only set by layout, so a view that has not been laid out fails fast
        // here with a clear message.
        if (!ViewCompat.isLaidOut(view)) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        // Draw the view into a bitmap of its size, shifted by its scroll offset
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    public BitmapCaptureFunction(ComposeView composeView) {
        super(0,
                Intrinsics.Kotlin.class,
                "captureBitmap",
                "CaptureBitmap$captureBitmap(Landroidx/compose/ui/platform/ComposeView;)Landroid/graphics/Bitmap;",
                0);
        this.composeView = composeView;
    }

}
