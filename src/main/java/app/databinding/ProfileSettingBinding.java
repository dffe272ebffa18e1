/*
 * Declares the binding for the profile settings fragment. It holds an avatar, an icon and the
 * setting rows, and leaves setFragment to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

public abstract class ProfileSettingBinding extends ViewDataBindingBase {

    /**
     * Holds the ConstraintLayout argument named root, which is separate from _root.
     */
    public final ConstraintLayout idusUrlItem;

    /**
     * Each setting row is stored under a name unrelated to its argument. nameItem gets imgBackBtn,
     * emailItem gets tvSocial, phoneItem gets tvTwt and passwordItem gets tvFb. languageItem gets
     * btnLogout, countryItem gets textView2, notifyItem gets textView7 and logoutItem gets
     * textView6.
     */
    public ProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar, ImageView arrow, CustomSettingListItem imgBackBtn
        , CustomSettingListItem tvSocial, CustomSettingListItem tvTwt, CustomSettingListItem tvFb
        , CustomSettingListItem btnLogout, CustomSettingListItem textView2, ConstraintLayout root
        , CustomSettingListItem textView7, CustomSettingListItem textView6
        , View viewTop, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idusUrlItem = root;
        this.avatarView = avatar;
        // iconView takes the ImageView passed as arrow, and avatarView takes avatar.
        this.iconView = arrow;
        this.nameItem = imgBackBtn;
        this.emailItem = tvSocial;
        this.phoneItem = tvTwt;
        this.passwordItem = tvFb;
        this.languageItem = btnLogout;
        this.countryItem = textView2;
        this.notifyItem = textView7;
        this.logoutItem = textView6;
    }

    public final AvatarView avatarView;
    public final ImageView iconView;
    public final CustomSettingListItem nameItem;
    public final CustomSettingListItem emailItem;
    public final CustomSettingListItem phoneItem;
    public final CustomSettingListItem passwordItem;
    public final CustomSettingListItem languageItem;
    public final CustomSettingListItem countryItem;
    public final CustomSettingListItem notifyItem;
    public final CustomSettingListItem logoutItem;
    public ProfileSettingFragment fragment;
    public abstract void setFragment(ProfileSettingFragment fragment);

}
