/*
 * Holds four shared composable lambdas, each bound to a content singleton in its static block.
 * They chain when they run: the toggle content passes drawingLambda, the drawing content places
 * topBarLambda inside a surface, and the greeting stands alone.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DemoComposables {

    public static final DemoComposables INSTANCE = new DemoComposables();

    /*
     * TopBarKt::topBar
     */
    public static ComposableLambdaImpl topBarLambda = new ComposableLambdaImpl(-985533712, false);

    static {
        TopBarContent handler = TopBarContent.INSTANCE;
        topBarLambda.update(handler);
    }

    public static ComposableLambdaImpl drawingLambda = new ComposableLambdaImpl(-985533545, false);

    static {
        DrawingContent handler = DrawingContent.INSTANCE;
        // DrawingContent reads topBarLambda only when it runs, not when it is bound here, so
        // binding order matters only within each field and static block pair.
        drawingLambda.update(handler);
    }

    /*
     * ToggleKt::Toggle
     */
    public static ComposableLambdaImpl toggleLambda = new ComposableLambdaImpl(-985533454, false);

    static {
        ToggleContent handler = ToggleContent.INSTANCE;
        toggleLambda.update(handler);
    }

    /*
     * GreetingKt::Greeting
     */
    public static ComposableLambdaImpl greetingLambda = new ComposableLambdaImpl(-985532938, false);

    static {
        GreetingContent handler = GreetingContent.INSTANCE;
        greetingLambda.update(handler);
    }

}
