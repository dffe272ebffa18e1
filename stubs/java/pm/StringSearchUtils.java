package pm;

import kotlin.text.StringsKt;

public final class StringSearchUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
