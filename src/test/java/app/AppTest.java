/*
 * Drives MainActivity under Robolectric through the Compose semantics tree of its screen. start
 * builds and resumes the activity and then drains the main looper, so the first composition is
 * done before a test reads anything. Tests find nodes by whole-string regex over their text, click
 * them through their OnClick semantics action, and call idle after each step so the resulting
 * recomposition settles. Pixel checks draw the activity's ComposeView into a Bitmap with
 * BitmapCaptureFunction, the same capture the Classify button uses.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.ui.BitmapCaptureFunction;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static MainActivity start() {
        // setup() runs the activity through create, start and resume, which is where setContent
        // adds the ComposeView.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Draining the main looper runs the pending composition, layout and draw passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's own ComposeView, whose AndroidComposeView holds the screen's semantics. */
    static ComposeView content(MainActivity activity) {
        // setContent puts its ComposeView as the first child of the android.R.id.content frame.
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static List<SemanticsNode> nodes(MainActivity activity) {
        // The ComposeView's first child is cast to ViewRootForTest, whose semantics owner exposes
        // the screen's nodes.
        ViewRootForTest root = (ViewRootForTest) content(activity).getChildAt(0);
        // Passing true asks for the merged tree, where a Button carries the text of its label, so
        // the node found by that text also holds the click action.
        return SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true);
    }

    static List<AnnotatedString> texts(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        // Nodes without a Text property yield null instead of an empty list.
        return config.contains(SemanticsProperties.INSTANCE.getText())
                ? config.get(SemanticsProperties.INSTANCE.getText()) : null;
    }

    /** The node whose text matches the pattern, or null. */
    static SemanticsNode find(MainActivity activity, String pattern) {
        for (SemanticsNode node : nodes(activity)) {
            if (texts(node) != null) {
                for (AnnotatedString text : texts(node)) {
                    // String.matches tests the whole string, so "Classify" does not match a longer
                    // text, and a pattern such as "Ink: .*" covers every percentage.
                    if (text.getText().matches(pattern)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    static void click(MainActivity activity, String label) {
        // When no node matches, find returns null and this line throws NullPointerException, which
        // fails the test.
        find(activity, label).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idle();
    }

    static void touch(MainActivity activity, int action, float x, float y) {
        // The event goes through the activity's window in window coordinates, as a real touch
        // would, and reaches whichever view lies under that point.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, action * 10, action, x, y, 0));
    }

    @Test
    public void startShowsGreetingAndButtons() {
        MainActivity activity = start();
        for (String text : new String[]{"Hello Android!", "Clear", "Classify", "Learn more"}) {
            assertNotNull(text, find(activity, text));
        }
    }

    /** The colour inside the Classify Button's left edge, read from the drawn screen. */
    static int buttonColour() {
        MainActivity activity = start();
        Rect bounds = find(activity, "Classify").getBoundsInRoot();
        Bitmap screen = (Bitmap) new BitmapCaptureFunction(content(activity)).invoke();
        // The point is 6 pixels inside the left edge, at mid-height. For bounds with top 100 and
        // bottom 148, y is 124. The int cast applies to the sum before the division.
        return screen.getPixel((int) bounds.getLeft() + 6, (int) (bounds.getTop() + bounds.getBottom()) / 2);
    }

    @Test
    public void lightThemeColoursButtons() {
        // The expected colour is the Button's fill under the light theme, which is the default
        // with no night qualifier.
        assertEquals(0xFF6200EE, buttonColour());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkThemeUnderNightMode() {
        // The night qualifier turns on system dark mode, so Toggle picks the dark palette, which
        // gives a different Button fill.
        assertEquals(0xFFBB86FC, buttonColour());
    }

    @Test
    public void drawClassifyAndClear() {
        MainActivity activity = start();
        View window = activity.getWindow().getDecorView();
        // At 80 percent of the window height the touch lands on the pad, which fills the screen
        // below the result line.
        float y = window.getHeight() * 0.8f;
        touch(activity, MotionEvent.ACTION_DOWN, window.getWidth() * 0.2f, y);
        touch(activity, MotionEvent.ACTION_MOVE, window.getWidth() * 0.8f, y);
        touch(activity, MotionEvent.ACTION_UP, window.getWidth() * 0.8f, y);
        idle();
        click(activity, "Classify");
        // The pattern requires a nonzero percentage, so the horizontal stroke must have left dark
        // pixels in the capture.
        assertNotNull(find(activity, "Ink: [1-9][0-9]*%"));
        click(activity, "Clear");
        // Clear sets the result to an empty string, so no node shows an "Ink:" text anymore.
        assertNull(find(activity, "Ink: .*"));
        click(activity, "Classify");
        // The cleared pad is plain white, so the classifier finds no dark pixel.
        assertNotNull(find(activity, "Nothing drawn"));
    }

    @Test
    public void learnMoreOpensThePage() {
        MainActivity activity = start();
        click(activity, "Learn more");
        // Robolectric records the started Intent instead of launching anything, so the test can
        // check it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Statistical_classification", intent.getDataString());
    }

    @Test(expected = IllegalStateException.class)
    public void captureBeforeLayoutFails() {
        // This ComposeView was never attached or laid out, and capturing it is expected to throw
        // IllegalStateException.
        new BitmapCaptureFunction(new ComposeView(RuntimeEnvironment.getApplication(), null, 0)).invoke();
    }
}
