package pm;

import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase, int mask) { return StringsKt.contains(text, other, ignoreCase); }

    public static CharSequence N0(CharSequence text) { return StringsKt.trim(text); }
}
