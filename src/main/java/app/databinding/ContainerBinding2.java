/*
 * Exposes the LinearLayout container of the layout_community_detail_comment_empty layout and a
 * static inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    public final LinearLayout container;

    public ContainerBinding2(Object obj, View view, int localFieldCount, LinearLayout linearLayout) {
        super(obj, view, localFieldCount);
        this.container = linearLayout;
    }

    /**
     * Inflates through inflateInternal with no binding component; the cast throws
     * ClassCastException if the layout yields a binding of another type.
     */
    public static ContainerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ContainerBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.layout_community_detail_comment_empty, root, attachToRoot, null);
    }
}
