package hc;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import app.listeners.GlideRequests;
import com.bumptech.glide.Glide;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionsUtil {
    @SafeVarargs
    public static <T> List<T> asList(T... elements) { return Arrays.asList(elements); }

    public static <T> List<T> singletonList(T element) { return Collections.singletonList(element); }

    public static GlideRequests with(Context context) { return (GlideRequests) Glide.with(context); }

    public static GlideRequests withActivity(Activity activity) { return (GlideRequests) Glide.with(activity); }

    public static GlideRequests withFragment(Fragment fragment) { return (GlideRequests) Glide.with(fragment); }
}
