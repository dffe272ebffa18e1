package app.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

public final class CollectionsUtil {

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static String getString(Bundle bundle, String key) {
        return bundle != null ? bundle.getString(key) : null;
    }

    /**
     * The scrambled halves are joined by nothing: no value is registered.
     */
    public static void register(String first, String second) {
    }
}
