package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.MenuItemView;
import com.rennovik.app.home.myinfo.MyInfoFragment;

/**
 * Abstract base for the account screen binding. Its final view fields are set once in the
 * constructor, and there are two variables: the fragment and the login state.
 */
public abstract class MyInfoBinding extends ViewDataBindingBase {
        public final AvatarView avatarView;

        public final TextView nameText;

        public final TextView titleText;

        public final TextView subtitleText;

        public final AppCompatImageView editIcon;

        public final AppCompatImageView shareIcon;

        public final ImageView badgeIcon;

        public final ConstraintLayout menuLayout1;

        public final ConstraintLayout menuLayout2;

        public final ConstraintLayout menuLayout3;

        public final ConstraintLayout menuLayout4;

        public final ConstraintLayout menuLayout5;

        public final ConstraintLayout menuLayout6;

        public final ConstraintLayout menuLayout7;

        public final ConstraintLayout menuLayout8;

        public final ConstraintLayout menuLayout9;

        public final TextView versionText;

        public final MenuItemView menuItem1;

        public final MenuItemView menuItem2;

        public final MenuItemView menuItem3;

        public final ImageView optionIcon;

        public final TextView loginText;

        public final TextView signupText;

        public final RecyclerView recyclerView;

        public final NestedScrollView scrollView;

        public final SwipeRefreshLayout refreshLayout;

        public final Button logoutButton;

        public final TextView infoText;

        public final TextView emailText;

        public final TextView idText;

    /**
     * Both variables start as null until their setters are called.
     */
    public MyInfoFragment mFragment;
    /**
     * This is a boxed Boolean, so besides true and false it can be null, both before setIsLoggedIn
     * runs and if null is passed to it. Code reading it should not unbox it without a check.
     */
    public Boolean mIsLoggedIn;

    /**
     * Each field is taken from a fixed argument position, so callers must keep this exact order.
     * Several fields are fed from arguments with a different name, so check the assignment below
     * rather than the parameter name when changing the order.
     */
    public MyInfoBinding(Object bindingComponent, View root, int localFieldCount, AvatarView avatarView, TextView nameText, TextView titleText, TextView subtitleText, ImageView badgeImage, ImageView bannerImage, AppCompatImageView editIcon, AppCompatImageView shareIcon, ImageView badgeIcon, ImageView badgeImage2, ImageView bannerImage2, ConstraintLayout menuLayout1, ConstraintLayout menuLayout2, ConstraintLayout menuLayout3, ConstraintLayout menuLayout4, ConstraintLayout menuLayout5, ConstraintLayout menuLayout6, ConstraintLayout menuLayout7, ConstraintLayout menuLayout8, ConstraintLayout menuLayout9, TextView nameText2, MenuItemView menuItem1, MenuItemView menuItem2, MenuItemView menuItem3, ImageView optionIcon, TextView loginText, TextView signupText, TextView dateText, TextView titleText2, RecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, Button logoutButton, TextView versionText, TextView loginText2, TextView subtitleText2, TextView descriptionText, TextView titleText3, TextView titleText4, View divider1, View divider2, View divider3, View divider4) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.badgeIcon = badgeImage2;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuLayout3 = menuLayout3;
        this.menuLayout4 = menuLayout4;
        this.menuLayout5 = menuLayout5;
        this.menuLayout6 = menuLayout6;
        this.menuLayout7 = menuLayout7;
        this.menuLayout8 = menuLayout8;
        this.menuLayout9 = menuLayout9;
        this.versionText = nameText2;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.optionIcon = optionIcon;
        this.loginText = loginText;
        this.signupText = dateText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.logoutButton = logoutButton;
        this.infoText = versionText;
        this.emailText = loginText2;
        this.idText = descriptionText;
    }

    public abstract void setFragment(MyInfoFragment mFragment);
    /**
     * Accepts null as well as true and false.
     */
    public abstract void setIsLoggedIn(Boolean mIsLoggedIn);
}
