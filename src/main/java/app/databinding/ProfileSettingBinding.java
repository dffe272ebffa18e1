package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.settings.profile.ProfileSettingFragment;

/**
 * Binding for the profile settings screen.
 */
public abstract class ProfileSettingBinding extends ViewDataBindingBase {

    /**
     * root, viewTop and view7 are dropped. All the CustomSettingListItems share one type, so the
     * argument order matters.
     */
    public ProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar, ImageView arrow, CustomSettingListItem imgBackBtn
        , CustomSettingListItem tvSocial, CustomSettingListItem tvTwt, CustomSettingListItem tvFb
        , CustomSettingListItem btnLogout, CustomSettingListItem textView2, ConstraintLayout root
        , CustomSettingListItem textView7, CustomSettingListItem textView6
        , View viewTop, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        // Apart from avatar and textView2, each field takes the parameter one place before its own
        // name. For example, tvSocial gets imgBackBtn and tvTwt gets tvSocial. Pass views by
        // position, not by name.
        this.avatar = avatar;
        this.iconView6 = arrow;
        this.tvSocial = imgBackBtn;
        this.tvTwt = tvSocial;
        this.tvFb = tvTwt;
        this.loginArrow = tvFb;
        this.iconView7 = btnLogout;
        this.textView2 = textView2;
        this.wrapUserName = textView7;
        this.wrapUserEmail = textView6;
    }

    public final AvatarView avatar;
    public final ImageView iconView6;
    public final CustomSettingListItem tvSocial;
    public final CustomSettingListItem tvTwt;
    public final CustomSettingListItem tvFb;
    public final CustomSettingListItem loginArrow;
    public final CustomSettingListItem iconView7;
    public final CustomSettingListItem textView2;
    public final CustomSettingListItem wrapUserName;
    public final CustomSettingListItem wrapUserEmail;
    public ProfileSettingFragment fragment;
    public abstract void setFragment(ProfileSettingFragment fragment);

}
