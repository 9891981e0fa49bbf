/*
 * Lets Java code call Material's Text, Surface and palette functions by finding them through
 * method handles under their JVM names. Callers pass the same parameters, including the Compose
 * $changed and $default masks, that a Kotlin call site would pass. The four handles are looked up
 * while the class is initialised. Text and Surface forward every argument unchanged, while the two
 * palette calls pass zeros with a mask that marks every colour as defaulted. Anything thrown by a
 * call leaves through rethrow exactly as it was thrown.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Plain names for the material members whose JVM names Kotlin mangled. Each handle is looked up
 * once; the calls keep the parameters of the member they stand for.
 */
public final class MaterialKt {

    /**
     * findStatic matches the name and the whole MethodType, including the trailing Composer and
     * the three int masks, so a single wrong parameter type makes the lookup in find fail.
     */
    private static final MethodHandle TEXT = find(TextKt.class, "Text-fLXpl1I", MethodType.methodType(
            void.class, String.class, Modifier.class, long.class, long.class, FontStyle.class,
            FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class,
            long.class, int.class, boolean.class, int.class, Function1.class, TextStyle.class,
            Composer.class, int.class, int.class, int.class));

    /**
     * Surface has a single $changed int, so its type ends in two ints where Text's ends in three.
     */
    private static final MethodHandle SURFACE = find(SurfaceKt.class, "Surface-F-jzlyU", MethodType.methodType(
            void.class, Modifier.class, Shape.class, long.class, long.class, BorderStroke.class,
            float.class, Function2.class, Composer.class, int.class, int.class));

    // Twelve colours, then the mask of defaults and the unused marker.
    private static final MethodType PALETTE = MethodType.methodType(Colors.class, long.class, long.class,
            long.class, long.class, long.class, long.class, long.class, long.class, long.class,
            long.class, long.class, long.class, int.class, Object.class);

    /**
     * Both palettes share PALETTE, so palette can call either handle with the same argument list.
     */
    private static final MethodHandle DARK_COLORS = find(ColorsKt.class, "darkColors-2qZNXz8$default", PALETTE);

    private static final MethodHandle LIGHT_COLORS = find(ColorsKt.class, "lightColors-2qZNXz8$default", PALETTE);

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            Function1 onTextLayout, TextStyle style, Composer $composer, int $changed, int $changed1,
            int $default) {
        try {
            // invokeExact needs the call site's types to match TEXT exactly. Used as a statement
            // the call returns void, and each argument already has the declared type, so nothing
            // is boxed or widened; any difference would throw WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
                    $composer, $changed, $changed1, $default);
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword only tells the compiler that this branch
            // ends.
            throw MaterialKt.<RuntimeException>rethrow(t);
        }
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer $composer, int $changed, int $default) {
        try {
            // The same exact-type rule as Text applies, with ten arguments in SURFACE's order.
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, content, $composer,
                    $changed, $default);
        } catch (Throwable t) {
            throw MaterialKt.<RuntimeException>rethrow(t);
        }
    }

    /** The dark palette with all its defaults. */
    public static Colors darkColors() {
        return palette(DARK_COLORS);
    }

    /** The light palette with all its defaults. */
    public static Colors lightColors() {
        return palette(LIGHT_COLORS);
    }

    private static Colors palette(MethodHandle colors) {
        try {
            // The (Colors) cast and the (Object) cast on null make the call-site type equal to
            // PALETTE; an uncast null would be typed differently and invokeExact would reject it.
            // 0xFFF sets the low twelve bits, so every 0L is ignored in favour of the default
            // colour.
            return (Colors) colors.invokeExact(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xFFF, (Object) null);
        } catch (Throwable t) {
            throw MaterialKt.<RuntimeException>rethrow(t);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            // find runs from the static initialisers, so a missing or mistyped member becomes an
            // IllegalStateException there, and the first use of MaterialKt then fails with
            // ExceptionInInitializerError.
            return MethodHandles.lookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code would. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. Inferring T as
        // RuntimeException lets callers skip a throws clause for checked exceptions.
        throw (T) t;
    }
}
