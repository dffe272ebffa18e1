package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class ContextResources {
    public static final class Colors {
        public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
    }

    public static final class Drawables {
        public static Drawable getDrawable(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }
}
