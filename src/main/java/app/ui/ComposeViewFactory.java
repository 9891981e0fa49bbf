/*
 * Installs a stored composable as the content of a given ComposeView and returns that same view.
 * It does this whenever it is invoked with any non-null argument. The composable is wrapped in a
 * ComposableWrapper inside a restartable composable lambda instance with a fixed key, so it
 * receives the stored flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeViewFactory extends Lambda implements Function1 {

    public final ComposeView composeView;

    public final Function2<? super Composer, ? super Integer, Unit> content;

    public final int flags;

    public ComposeViewFactory(
            final ComposeView composeView,
            Function2<? super Composer, ? super Integer, Unit> content) {
        super(1);
        this.composeView = composeView;
        this.content = content;
        // Always 6. ComposableWrapper forwards only the bits in 0xe, so the content receives 6 &
        // 0xe = 6.
        this.flags = 6;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "it");
        composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-985532791, true, new ComposableWrapper(content, flags))
        );
        return composeView;
    }
}
