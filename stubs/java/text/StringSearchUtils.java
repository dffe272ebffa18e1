package text;

import kotlin.text.StringsKt;

public final class StringSearchUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask) { return StringsKt.endsWith(text, suffix, ignoreCase); }
}
