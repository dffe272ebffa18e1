package s2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    public static int a(Context context, String permission) { return ContextCompat.checkSelfPermission(context, permission); }

    public static final class c_2 {
        public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
    }

    public static final class d_2 {
        public static int a(Context context, int id) { return ContextCompat.getColor(context, id); }
    }
}
