package xl;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public static <T> boolean L(Iterable<? extends T> items, T element) { return CollectionsKt.contains(items, element); }

    public static <T> T P(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    public static <T> String V(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> Z(Collection<? extends T> items, Iterable<? extends T> other) { return CollectionsKt.plus(items, other); }

    public static <T> List<T> h0(Iterable<? extends T> items) { return CollectionsKt.toList(items); }

    public static <T> List<T> j0(Collection<? extends T> items) { return CollectionsKt.toMutableList(items); }
}
