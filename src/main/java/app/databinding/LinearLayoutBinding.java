/*
 * Abstract binding that holds one LinearLayout and can inflate the
 * adapter_recommend_follow_wrapper layout through the shared inflateInternal path.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBindingBase {
    @NonNull
    public final LinearLayout layout;

    public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public static final int DEFAULT_GRAVITY = 0;

    public static LinearLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The cast throws ClassCastException if that layout's
        // binding is not a LinearLayoutBinding.
        return (LinearLayoutBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_recommend_follow_wrapper, root, attachToRoot, null);
    }
}
