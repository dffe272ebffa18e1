package util;

import android.content.Context;
import app.listeners.GlideRequests;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    public static String merge(String first, String second) { return null; }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    public static GlideRequests with(Context context) { return (GlideRequests) Glide.with(context); }
}
