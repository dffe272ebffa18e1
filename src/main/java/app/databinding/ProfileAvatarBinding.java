/*
 * Holds the views of a profile row layout: an avatar, a root layout, an info layout and three text
 * views. The constructor stores them for callers and subclasses. inflate builds the binding from
 * the layout resource through the shared inflation helper, passing no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;

public abstract class ProfileAvatarBinding extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE;

    public final AvatarView avatarView;

    public final ConstraintLayout rootLayout;

    public final LinearLayout infoLayout;

    public final TextView nameText;

    public final TextView subtitleText;

    public final TextView countText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The int goes straight to the base constructor, and the six views are stored in the order
     * given.
     */
    public ProfileAvatarBinding(Object obj, View view, int i, AvatarView avatarView2, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.avatarView = avatarView2;
        this.rootLayout = constraintLayout;
        this.infoLayout = linearLayout;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
    }

    public static ProfileAvatarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ProfileAvatarBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_message_profile, root, attachToRoot, null);
    }
}
