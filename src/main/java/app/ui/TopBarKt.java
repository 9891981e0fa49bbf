/*
 * Builds the app's one screen in Compose and wires its state together. topBar remembers a snapshot
 * list of stroke segments and a string state for the result line, then hands both to the Column's
 * content. Touches on the drawing pad append segments to that list, and the pad's draw lambda
 * paints them. Clear empties the list and the result. Classify draws the hosted pad view into a
 * Bitmap through the function that CaptureBitmap returns, then writes the classifier's string into
 * the result state, which the Text under the buttons reads. Each write to either state makes the
 * parts that read it recompose or redraw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ml.Classifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TopBarKt {

    /**
     * The screen: the greeting, the bar of three buttons, the result line and the drawing pad,
     * which fills the rest. The pad's strokes and the result line are remembered here, so that
     * the buttons reach them.
     */
    public static void topBar(Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(-1114853592);
        // A zero changed mask together with a skipping composer means that no input differs from
        // the last run, so the whole body is skipped.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Neither remember is keyed, so the first composition creates the list and the state,
            // and every later recomposition gets the same objects back. Drawn strokes and the
            // result therefore outlive recompositions.
            $composer.startReplaceableGroup(-3687241);
            Object strokes = $composer.rememberedValue();
            if (strokes == Composer.Companion.getEmpty()) {
                strokes = SnapshotStateKt.mutableStateListOf();
                $composer.updateRememberedValue(strokes);
            }
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-3687241);
            Object result = $composer.rememberedValue();
            if (result == Composer.Companion.getEmpty()) {
                // structuralEqualityPolicy treats an equal string as no change, so classifying the
                // same picture twice does not recompose the Text.
                result = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(result);
            }
            $composer.endReplaceableGroup();
            // fillMaxSize with fraction 1 gives the Column the whole window, so the pad composed
            // last can fill what is left below the buttons and the result line.
            ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1F), null, null,
                    new ScreenContent((SnapshotStateList) strokes, (MutableState) result), $composer, 0, 6);
        }
        ScopeUpdateScope endRestartGroup$runtime = $composer.endRestartGroup();
        if (endRestartGroup$runtime != null) {
            // The runtime calls the recomposer whenever this scope has to rerun.
            endRestartGroup$runtime.updateScope(new TopBarRecomposer(changed));
        }
    }

    private static final class TopBarRecomposer extends Lambda implements Function2 {

        private final int changed;

        @Override
        public Object invoke(Object o, Object o1) {
            // ORing in bit 1 makes changed nonzero, so the rerun never takes the skip branch at
            // the top of topBar.
            topBar((Composer) o, changed | 1);
            return Unit.INSTANCE;
        }

        TopBarRecomposer(int $changed) {
            super(2);
            changed = $changed;
        }
    }

    /**
     * The Column's content. The Classify action gets the capture function once the pad that it
     * captures is composed below the buttons.
     */
    private static final class ScreenContent extends Lambda implements Function3 {

        private final SnapshotStateList strokes;

        private final MutableState result;

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            Composer $composer = (Composer) o2;
            Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The greeting comes first, so it sits above the button row.
            DemoComposables.greetingLambda.invoke($composer, 6);
            // classify is built before the Row so the Classify button can hold it. Its
            // captureBitmap field is filled in below, once the pad it captures has been composed.
            ClassifyAction classify = new ClassifyAction(result);
            RowKt.Row(null, null, null,
                    new ButtonBar(new ClearAction(strokes, result), classify, new LearnMoreAction(context)),
                    $composer, 0, 7);
            // 0xfffe sets bits 1 to 15 and clears bit 0. Only the text is passed as given; every
            // other parameter takes its default. Reading result.getValue() here subscribes this
            // content to the result state.
            MaterialKt.Text((String) result.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, $composer, 0, 0, 0xfffe);
            // CaptureBitmap returns the capture function while composition runs, which is before
            // any button can be clicked.
            classify.captureBitmap = CaptureBitmapKt.CaptureBitmap(new DrawingPad(strokes), $composer, 0);
            return Unit.INSTANCE;
        }

        ScreenContent(SnapshotStateList $strokes, MutableState $result) {
            super(3);
            strokes = $strokes;
            result = $result;
        }
    }

    /**
     * The Row's content: one Button a label, with every other Button argument at its default.
     */
    private static final class ButtonBar extends Lambda implements Function3 {

        private final Function0 clear;

        private final Function0 classify;

        private final Function0 learnMore;

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            Composer $composer = (Composer) o2;
            // Each Button receives its action as onClick and one of the ButtonComposables lambdas
            // as its label. 0x1FE sets bits 1 to 8 of the default mask, while bit 0, for onClick,
            // stays clear.
            ButtonKt.Button(clear, null, false, null, null, null, null, null, null,
                    (Function3) ButtonComposables.clearButtonLambda, $composer, 0x30000000, 0x1FE);
            ButtonKt.Button(classify, null, false, null, null, null, null, null, null,
                    (Function3) ButtonComposables.classifyButtonLambda, $composer, 0x30000000, 0x1FE);
            ButtonKt.Button(learnMore, null, false, null, null, null, null, null, null,
                    (Function3) ButtonComposables.learnMoreButtonLambda, $composer, 0x30000000, 0x1FE);
            return Unit.INSTANCE;
        }

        ButtonBar(Function0 $clear, Function0 $classify, Function0 $learnMore) {
            super(3);
            clear = $clear;
            classify = $classify;
            learnMore = $learnMore;
        }
    }

    /** Empties the pad and the result line. */
    private static final class ClearAction extends Lambda implements Function0 {

        private final SnapshotStateList strokes;

        private final MutableState result;

        @Override
        public Object invoke() {
            // Both targets are snapshot state, so the pad is redrawn empty and the result line
            // shows an empty string.
            strokes.clear();
            result.setValue("");
            return Unit.INSTANCE;
        }

        ClearAction(SnapshotStateList $strokes, MutableState $result) {
            super(0);
            strokes = $strokes;
            result = $result;
        }
    }

    /** Captures the pad and shows the classifier's answer in the result line. */
    private static final class ClassifyAction extends Lambda implements Function0 {

        private final MutableState result;

        Function0 captureBitmap;

        @Override
        public Object invoke() {
            // captureBitmap draws the hosted pad view into a Bitmap. Classifier.classify turns
            // that Bitmap into the string that the result line then shows.
            result.setValue(Classifier.classify((Bitmap) captureBitmap.invoke()));
            return Unit.INSTANCE;
        }

        ClassifyAction(MutableState $result) {
            super(0);
            result = $result;
        }
    }

    /** Opens the learn-more page. */
    private static final class LearnMoreAction extends Lambda implements Function0 {

        private final Context context;

        @Override
        public Object invoke() {
            // The Context comes from LocalContext during composition. ACTION_VIEW with a web URI
            // asks the system to open the page.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://en.wikipedia.org/wiki/Statistical_classification")));
            return Unit.INSTANCE;
        }

        LearnMoreAction(Context $context) {
            super(0);
            context = $context;
        }
    }

    /**
     * The drawing pad, the content of the capture: a Canvas over all its room that takes touches.
     * Each stroke segment is kept as {x0, y0, x1, y1} in the snapshot list.
     */
    private static final class DrawingPad extends Lambda implements Function2 {

        private final SnapshotStateList strokes;

        @Override
        public Object invoke(Object o, Object o1) {
            Composer $composer = (Composer) o;
            // pointerInteropFilter hands raw MotionEvents to PadTouch. PadTouch and PadDraw share
            // one list, so every segment that PadTouch adds triggers a redraw.
            CanvasKt.Canvas(
                    PointerInteropFilter_androidKt.pointerInteropFilter(
                            SizeKt.fillMaxSize(Modifier.Companion, 1F), null, new PadTouch(strokes)),
                    new PadDraw(strokes),
                    $composer, 0);
            return Unit.INSTANCE;
        }

        DrawingPad(SnapshotStateList $strokes) {
            super(2);
            strokes = $strokes;
        }
    }

    /** A touch starts a stroke with a dot; each move adds a segment from where the last one ended. */
    private static final class PadTouch extends Lambda implements Function1 {

        private final SnapshotStateList strokes;

        @Override
        public Object invoke(Object o) {
            MotionEvent event = (MotionEvent) o;
            float x = event.getX();
            float y = event.getY();
            // For example, a down at (10,20) adds {10,20,10,20}, a move to (30,40) then adds
            // {10,20,30,40}, and a move to (50,40) adds {30,40,50,40}.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The zero-length segment gives a dot under the round cap, and it gives the next
                // move a point to start from.
                strokes.add(new float[]{x, y, x, y});
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
                // The new segment starts at the end point of the previous one, so one gesture
                // draws a connected line.
                float[] last = (float[]) strokes.get(strokes.size() - 1);
                strokes.add(new float[]{last[2], last[3], x, y});
            }
            // Returning true claims each event, so the pad keeps receiving the moves that follow a
            // down.
            return true;
        }

        PadTouch(SnapshotStateList $strokes) {
            super(1);
            strokes = $strokes;
        }
    }

    /** Black strokes on white. */
    private static final class PadDraw extends Lambda implements Function1 {

        private final SnapshotStateList strokes;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public Object invoke(Object o) {
            DrawScope scope = (DrawScope) o;
            android.graphics.Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
            // The white fill covers the whole canvas on every draw. A captured Bitmap therefore
            // has a white background, and only the strokes count as dark pixels.
            canvas.drawColor(Color.WHITE);
            // The width scales with density; at density 2, for example, each line is 16 pixels
            // wide.
            paint.setStrokeWidth(8 * scope.getDensity());
            // Segments are drawn in the order they were added. One Paint is reused on every draw
            // instead of being made per frame.
            for (Object stroke : strokes) {
                float[] segment = (float[]) stroke;
                canvas.drawLine(segment[0], segment[1], segment[2], segment[3], paint);
            }
            return Unit.INSTANCE;
        }

        PadDraw(SnapshotStateList $strokes) {
            super(1);
            strokes = $strokes;
            // The round cap is set once, in the constructor, because the paint outlives each draw.
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
    }
}
