package hc;

import android.content.Context;
import app.listeners.GlideRequests;
import com.bumptech.glide.Glide;
import dagger.hilt.internal.Preconditions;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class f_2 {
    public static void e(boolean expression, String message) { Preconditions.checkState(expression, message); }

    public static <T> List<T> o(T[] elements) { return CollectionsKt.listOf(elements); }

    public static <T> List<T> p(T element) { return element == null ? null : Collections.singletonList(element); }

    public static void x() { CollectionsKt.throwIndexOverflow(); }

    public static GlideRequests y(Context context) { return (GlideRequests) Glide.with(context); }
}
