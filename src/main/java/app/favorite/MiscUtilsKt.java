/*
 * Standalone static helpers: exception utilities, null-first comparison, RectF point conversions,
 * unsigned long to double, primitive-to-wrapper class mapping, set builders, float min and max,
 * and stream reading. rectToPoints and boundsOf go together: the first flattens a rectangle into
 * four corner points, and the second rebuilds a bounding rectangle from any such x,y list.
 */
package app.favorite;

import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public class MiscUtilsKt {

    public static Thread cachedThread;

    /**
     * Skips self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException;
     * any other pair goes to Kotlin's platform implementation.
     */
    public static final void addSuppressedException(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.checkNotNullParameter($this$addSuppressed, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if ($this$addSuppressed != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed($this$addSuppressed, exception);
        }
    }

    /**
     * Orders null before any non-null value; the same reference, including both null, gives 0. For
     * example, (null, "a") gives -1 and ("a", null) gives 1.
     */
    public static final <T extends Comparable<?>> int compareNullable(T obj, T obj2) {
        if (obj == obj2) {
            return 0;
        }
        if (obj == null) {
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }
        // Unchecked cast: obj's compareTo must accept obj2's type, or a ClassCastException
        // follows.
        return ((Comparable<Object>) obj).compareTo(obj2);
    }

    public static float[] centerPoint(RectF r) {
        return new float[]{r.centerX(), r.centerY()};
    }

    /**
     * Corners as x,y pairs, clockwise in screen coordinates from top-left: (left,top),
     * (right,top), (right,bottom), (left,bottom), eight floats in all.
     */
    public static float[] rectToPoints(RectF rect) {
        return new float[]{
                rect.left,
                rect.top,
                rect.right,
                rect.top,
                rect.right,
                rect.bottom,
                rect.left,
                rect.bottom
        };
    }

    // Reads the value as unsigned: upper 53 bits scaled back up, plus the low 11 bits
    public static final double unsignedLongToDouble(long $this$toDouble) {
        // For example, with -1L: -1 >>> 11 is 2^53 - 1, times 2048 gives 2^64 - 2048, and adding
        // 2047 gives about 1.8446744073709552E19, where a plain cast would give -1.0. Shifting
        // first keeps the high part within a double's 53-bit mantissa, so the multiply is exact.
        return (double) ($this$toDouble >>> 11) * 2048 + ($this$toDouble & 0x7ffL);
    }

    public static final <T> Class<T> javaObjectType(KClass<T> $this$java) {
        Intrinsics.checkNotNullParameter($this$java, "<this>");
        // Requires a class-backed KClass; any other implementation fails this cast.
        Class jClass = ((ClassBasedDeclarationContainer) $this$java).getJClass();
        // Non-primitive classes, e.g. String, come back unchanged.
        if (!jClass.isPrimitive()) {
            return (Class<T>) jClass;
        }
        // Primitive names map to their wrappers: int.class gives Integer.class, and void gives
        // Void.class.
        switch (jClass.getName()) {
            case "boolean":
                return (Class<T>) Boolean.class;
            case "char":
                return (Class<T>) Character.class;
            case "byte":
                return (Class<T>) Byte.class;
            case "short":
                return (Class<T>) Short.class;
            case "int":
                return (Class<T>) Integer.class;
            case "float":
                return (Class<T>) Float.class;
            case "long":
                return (Class<T>) Long.class;
            case "double":
                return (Class<T>) Double.class;
            case "void":
                return (Class<T>) Void.class;
            default:
                return (Class<T>) jClass;
        }
    }

    public static final <T> HashSet<T> hashSetOf(T... elements) {
        // The set is sized up front for every element; duplicates collapse, so the set can end up
        // smaller than the array.
        return ArraysKt.toCollection(elements, new HashSet<T>(MapsKt.mapCapacity(elements.length)));
    }

    /**
     * Folds Math.max over f and each extra value: maxOfFloats(2, 5, 3) gives 5, no extras gives f,
     * and any NaN makes the result NaN.
     */
    public static final float maxOfFloats(float f, float... fArr) {
        for (float f2 : fArr) {
            f = Math.max(f, f2);
        }
        return f;
    }

    /**
     * Same fold with Math.min: minOfFloats(2, 5, 3) gives 2, and a NaN anywhere gives NaN.
     */
    public static final float minOfFloats(float f, float... fArr) {
        for (float f2 : fArr) {
            f = Math.min(f, f2);
        }
        return f;
    }

    public static final byte[] readAllBytes(InputStream $this$readAllBytes) throws IOException {

        // Starting capacity is 8192, or more when available() reports more, to cut down on buffer
        // growth.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, $this$readAllBytes.available()));
        byte[] byteBuffer = new byte[8192];
        // Loops until read returns -1 at end of stream; a 0-byte read writes nothing and the loop
        // goes on. The stream is not closed here, so the caller still owns it.
        for (int read = $this$readAllBytes.read(byteBuffer); read >= 0; read = $this$readAllBytes.read(byteBuffer)) {
            buffer.write(byteBuffer, 0, read);
        }
        byte[] byteArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
        return byteArray;
    }

    public static final <T> Set<T> setOfSingle(T t) {
        // Immutable one-element set; a null element is allowed.
        Set<T> singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    public static final <T> Set<T> setOfVarargs(T... elements) {
        Set emptySet;

        // The element count picks the result: none gives the shared empty set, one gives an
        // immutable singleton, and more gives a LinkedHashSet in first-seen order, e.g. (b, a, b)
        // gives [b, a].
        if (!(elements.length > 0)) {
            emptySet = EmptySet.INSTANCE;
        } else if (elements.length != 0) {
            if (elements.length != 1) {
                emptySet = ArraysKt.toCollection(elements, new LinkedHashSet<T>(MapsKt.mapCapacity(elements.length)));
            } else {
                emptySet = setOfSingle(elements[0]);
            }
        } else {
            emptySet = EmptySet.INSTANCE;
        }
        return emptySet;
    }

    public static final String stackTraceToString(Throwable $this$stackTraceToString) {
        StringWriter sw2 = new StringWriter();
        PrintWriter pw = new PrintWriter(sw2);
        // Prints the full trace, including causes and suppressed exceptions; flush pushes anything
        // the PrintWriter still holds into the StringWriter before it is read.
        $this$stackTraceToString.printStackTrace(pw);
        pw.flush();

        String stringWriter = sw2.toString();
        Intrinsics.checkNotNullExpressionValue(stringWriter, "sw.toString()");
        return stringWriter;
    }

    public static RectF boundsOf(float[] pts) {
        // Edges start at plus or minus infinity, so the first point sets all four.
        float left = 1 / 0f;
        float top = 1 / 0f;
        float right = -1 / 0f;
        float bottom = -1 / 0f;
        // Steps through pairs, with pts[i-1] as x and pts[i] as y. A trailing unpaired value is
        // skipped, and with no full pair the infinite start values remain.
        for (int i = 1; i < pts.length; i += 2) {
            // Each coordinate is rounded to one decimal before comparing: 3.14 becomes round(31.4)
            // = 31, so 3.1, and 2.25 becomes 2.3.
            float x = ((float) Math.round(pts[i - 1] * 10.0f)) / 10.0f;
            float y = ((float) Math.round(pts[i] * 10.0f)) / 10.0f;
            left = x < left ? x : left;
            top = y < top ? y : top;
            right = x > right ? x : right;
            bottom = y > bottom ? y : bottom;
        }
        RectF result = new RectF(left, top, right, bottom);
        // sort() swaps flipped edges so that left <= right and top <= bottom.
        result.sort();
        return result;
    }
}
