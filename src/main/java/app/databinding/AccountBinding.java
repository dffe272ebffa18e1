/*
 * Holds the views of an account settings layout for data binding: a LoginButton and seven
 * CustomSettingListItem rows, each fixed at construction. Concrete subclasses implement
 * setFragment to attach an AccountFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;

public abstract class AccountBinding extends ViewDataBindingBase {
    // views
    public final LoginButton btnLogin;
    public final CustomSettingListItem itemFirst;
    public final CustomSettingListItem itemSecond;
    public final CustomSettingListItem itemThird;
    public final CustomSettingListItem itemFourth;
    public final CustomSettingListItem itemFifth;
    public final CustomSettingListItem itemSixth;
    public final CustomSettingListItem itemSeventh;
    /**
     * Passes bindingComponent, root and localFieldCount unchanged to ViewDataBindingBase, then
     * stores each view argument in its final field. The loginButton argument becomes btnLogin, and
     * the seven items keep their positional names.
     */
    public AccountBinding(
        Object bindingComponent, View root,
        int localFieldCount,
        LoginButton loginButton
        , CustomSettingListItem itemFirst
        , CustomSettingListItem itemSecond
        , CustomSettingListItem itemThird
        , CustomSettingListItem itemFourth
        , CustomSettingListItem itemFifth
        , CustomSettingListItem itemSixth
        , CustomSettingListItem itemSeventh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = loginButton;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
    }
    /**
     * Abstract, so the subclass decides how the fragment is kept and when its views rebind.
     */
    public abstract void setFragment(AccountFragment Fragment);
}
