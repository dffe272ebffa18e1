package hc;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionsUtil {
    @SafeVarargs
    public static <T> List<T> asList(T... elements) { return Arrays.asList(elements); }

    public static <T> List<T> singletonList(T element) { return Collections.singletonList(element); }
}
