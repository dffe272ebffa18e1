package glideapp;

import android.content.Context;
import app.listeners.GlideRequests;
import com.bumptech.glide.Glide;

public final class CollectionsUtil {
    public static GlideRequests with(Context context) { return (GlideRequests) Glide.with(context); }
}
