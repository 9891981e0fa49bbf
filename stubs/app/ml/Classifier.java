package app.ml;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the trained model that the app cannot ship: it does not recognise anything, it
 * only measures how much of the picture is ink, from the pixels, on every call.
 */
public final class Classifier {

    /** "Nothing drawn" when no pixel is dark, else the share of dark pixels, rounded up. */
    public static String classify(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long dark = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) >= 128 && Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 384) {
                dark++;
            }
        }
        if (dark == 0) {
            return "Nothing drawn";
        }
        return "Ink: " + (dark * 100 + pixels.length - 1) / pixels.length + "%";
    }
}
