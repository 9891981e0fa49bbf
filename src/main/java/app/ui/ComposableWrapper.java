package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wrapper of a composable lambda
 */
public final class ComposableWrapper extends Lambda implements Function2 {

    /**
     * Content runs only through invoke, never directly.
     */
    public final Function2<? super Composer, ? super Integer, Unit> content;

    public final int changedFlags;

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // Masked flags equal to 2 while skipping means the content is skipped.
        if ((($changed & 0xb ^ 2) != 0) || !composer.getSkipping()) {
            // Only bits 1 to 3 of the stored flags are forwarded. The incoming $changed is not
            // passed on. For example 6 stays 6.
            content.invoke(composer, changedFlags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableWrapper(
            Function2<? super Composer, ? super Integer, Unit> content,
            int changedFlags) {
        super(2);
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
