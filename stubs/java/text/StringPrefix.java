package text;

import kotlin.text.StringsKt;

public final class StringPrefix {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
