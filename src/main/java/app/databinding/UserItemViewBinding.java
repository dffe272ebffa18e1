/*
 * Declares the views of a user list item, an avatar, a follow button, an info layout and three
 * texts, together with the user and the view holder it is bound to. Subclasses implement setUser
 * and setViewModel, and inflate builds the item from the adapter_follow layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.network.models.UserItem;

import app.contents.UserViewHolder;

public abstract class UserItemViewBinding extends ViewDataBindingBase {
    public final AvatarView avatarView;
    public final TBButton followButton;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView tvExplain;
    public final TextView countText;

    public UserItem user;
    public UserViewHolder viewModel;

    /**
     * The subtitleText argument is stored in tvExplain; callers must pass views in the declared
     * order, since the three TextView parameters cannot be told apart by type.
     */
    public UserItemViewBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, TBButton followButton, LinearLayout infoLayout, TextView titleText, TextView subtitleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.tvExplain = subtitleText;
        this.countText = countText;
    }


    public abstract void setUser(UserItem user);

    public abstract void setViewModel(UserViewHolder viewModel);

    public static final int NO_VALUE = 0;

    public static UserItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding made for adapter_follow extends this type; otherwise it
        // throws ClassCastException.
        return (UserItemViewBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_follow, root, attachToRoot, null);
    }
}
