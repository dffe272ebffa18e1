/*
 * Holds the views of one adapter_notificaiton row: an AvatarView, a LinearLayout, a
 * ConstraintLayout container and four text views. It also holds slots for the row's element, its
 * view holder and two Glide image requests. Subclasses implement the four abstract setters, and
 * inflate creates an instance from the layout.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.RequestBuilder;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.NotificationElement;

import app.contents.NotificationItemViewHolder;

public abstract class NotificationItemBinding extends ViewDataBindingBase {

    public static final int NO_ID = 0;
    /**
     * This class never assigns item or viewModel.
     */
    public NotificationElement item;
    /**
     * avatarRequest and thumbRequest share one type, as do their setters, so swapped arguments
     * still compile; keep avatar and thumbnail requests apart at call sites.
     */
    public RequestBuilder<Drawable> avatarRequest;
    public RequestBuilder<Drawable> thumbRequest;
    public NotificationItemViewHolder viewModel;
    public final AvatarView avatar;

    public final LinearLayout layout;

    public final ConstraintLayout container;

    public final TextView mboundView4;

    public final TextView tvDescription;

    public final TextView tvExtraInformation;

    public final TextView tvTitle;

    /**
     * The four TextViews map in order to mboundView4, tvDescription, tvExtraInformation and
     * tvTitle, so the title is the last text argument, not the first.
     */
    public NotificationItemBinding(Object obj, View view, int localFieldCount, AvatarView avatarView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.avatar = avatarView;
        this.layout = linearLayout;
        this.container = constraintLayout;
        this.mboundView4 = textView;
        this.tvDescription = textView2;
        this.tvExtraInformation = textView3;
        this.tvTitle = textView4;
    }

    public abstract void setItem(NotificationElement notificationElement);

    public abstract void setAvatarRequest(RequestBuilder<Drawable> request);

    public abstract void setThumbRequest(RequestBuilder<Drawable> request);

    public abstract void setViewModel(NotificationItemViewHolder notificationItemViewHolder);

    public static NotificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; the cast fails with ClassCastException if the layout
        // binds to another type.
        return (NotificationItemBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_notificaiton, root, attachToRoot, null);
    }
}
