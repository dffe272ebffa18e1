package util;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    public static String merge(String first, String second) { return null; }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
