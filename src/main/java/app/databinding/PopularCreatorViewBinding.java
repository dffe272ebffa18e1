/*
 * Declares the nine views of a popular-creator list item, along with the creator element and the
 * adapter's view holder it is bound to. Subclasses implement setCreator and setViewModel. inflate
 * creates the item from the adapter_popular_creator layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.network.models.PopularCreatorElement;
import com.rennovik.app.list.adapter.PopularCreatorAdapter;

public abstract class PopularCreatorViewBinding extends ViewDataBindingBase {
    public final ImageView profileImage;
    public final AvatarView avatarView;
    public final ImageView badgeImage;
    public final FrameLayout imageContainer;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView rankText;

    /**
     * Both fields start null until a subclass setter or other code assigns them.
     */
    public PopularCreatorElement creator;
    public PopularCreatorAdapter.PopularCreatorViewHolder viewModel;

    /**
     * Each view argument is stored as it is; the argument order must match the order in which a
     * subclass passes its mapped slots, since several parameters share a type and cannot be told
     * apart.
     */
    public PopularCreatorViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView profileImage, AvatarView avatarView, ImageView badgeImage, FrameLayout imageContainer, ConstraintLayout rootLayout, TextView nameText, TextView subtitleText, TextView statusText, TextView rankText) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.imageContainer = imageContainer;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.rankText = rankText;
    }


    public abstract void setCreator(PopularCreatorElement creator);

    public abstract void setViewModel(PopularCreatorAdapter.PopularCreatorViewHolder viewModel);

    public static final int NO_VALUE = 0;

    public static PopularCreatorViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout under the given parent with the attach flag and
        // returns its binding; the cast throws ClassCastException if that binding is not a
        // subclass of this type.
        return (PopularCreatorViewBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_popular_creator, root, attachToRoot, null);
    }
}
