/*
 * Holds the share icons of the screen shown after a backing completes, an included ProfileBinding2
 * layout, and the fragment set through setFragment. The constructor initialises
 * ViewDataBindingBase, then stores each view in a final field. shareLayout is a nested binding, so
 * the views inside it are reached through that object rather than through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.home.backing.BackingCompleteShareManagerFragment;

public abstract class BackingCompleteShareManagerFragmentBinding extends ViewDataBindingBase {

    public final ImageView facebookIcon;
    public final ImageView twitterIcon;
    public final ImageView kakaoIcon;
    public final ImageView linkIcon;
    public final ImageView instagramIcon;
    public final ProfileBinding2 shareLayout;
    public BackingCompleteShareManagerFragment fragment;
    public BackingCompleteShareManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView facebookIcon, ImageView twitterIcon, ImageView kakaoIcon, ImageView linkIcon
    , ImageView moreIcon, ProfileBinding2 shareLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookIcon = facebookIcon;
        this.twitterIcon = twitterIcon;
        this.kakaoIcon = kakaoIcon;
        this.linkIcon = linkIcon;
        this.instagramIcon = moreIcon;
        this.shareLayout = shareLayout;
    }
    public abstract void setFragment(BackingCompleteShareManagerFragment fragment);

}
