/*
 * Holds the three option TextViews of the bottom post dialog and inflates that layout through data
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;

/**
 * 바텀 다이어로그
 */
public abstract class BottomPostDialogBinding extends ViewDataBindingBase {

    public final TextView tvOption1;

    public final TextView tvOption2;

    public final TextView tvOption3;

    public BottomPostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOption1, TextView tvOption2, TextView tvOption3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
    }

    /**
     * Inflates R.layout.dialog_bottom_post with no parent, not attached, and with no binding
     * component. The result is cast, so the layout must produce a BottomPostDialogBinding.
     */
    public static BottomPostDialogBinding inflate(LayoutInflater inflater) {
        return (BottomPostDialogBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_bottom_post, null, false, null);
    }

}
