/*
 * Holds three shared composable lambdas for button labels (clear, classify, learn more). Each is
 * created with a fixed key and then bound to its content singleton in the static block right after
 * its field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ButtonComposables {

    public static final ButtonComposables INSTANCE = new ButtonComposables();

    /*
     * Clear button
     */
    public static ComposableLambdaImpl clearButtonLambda = new ComposableLambdaImpl(-985537495, false);

    static {
        ClearButtonContent handler = ClearButtonContent.INSTANCE;
        // Field initializers and static blocks run in source order, so each lambda is bound before
        // the next field is created.
        clearButtonLambda.update(handler);
    }

    /*
     * Classify button
     */
    public static ComposableLambdaImpl classifyButtonLambda = new ComposableLambdaImpl(-985536415, false);

    static {
        ClassifyButtonContent handler = ClassifyButtonContent.INSTANCE;
        classifyButtonLambda.update(handler);
    }

    /*
     * Learn more button
     */
    public static ComposableLambdaImpl learnMoreButtonLambda = new ComposableLambdaImpl(-985535520, false);

    static {
        LearnMoreButtonContent handler = LearnMoreButtonContent.INSTANCE;
        learnMoreButtonLambda.update(handler);
    }

}
