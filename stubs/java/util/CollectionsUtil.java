package util;

public final class CollectionsUtil {
    public static String merge(String first, String second) { return null; }
}
