package strings;

import kotlin.text.StringsKt;

public final class StringSearchUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringsKt.contains(text, other, ignoreCase); }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, startIndex, ignoreCase); }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, other, startIndex, ignoreCase); }
}
