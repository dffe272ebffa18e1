/*
 * Binds the account settings layout to fixed row labels. The constructor has mapBindings collect
 * nine slots, hands the login button and seven setting rows to the superclass, and calls
 * invalidateAll to schedule a first rebind. executeBindings then writes one string resource into
 * each of the seven rows, but only while bit 2 of dirtyFlags is set. setVariable accepts the
 * fragment under variable id 9 and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;


public class AccountSettingsBinding extends AccountBinding {
    /**
     * Only the login button is looked up by view id, at slot 8; mapBindings fills slots 0 to 7
     * from tagged views, which is why the array needs nine entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.btn_login, 8);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * it; invalidateAll replaces it with 2 during construction.
     */
    public long dirtyFlags = -1L;

    public AccountSettingsBinding(DataBindingComponent clazz, View view) {
        // mapBindings walks the view tree once and returns a nine-entry array indexed by slot,
        // which the private constructor casts field by field.
        this(clazz, view, ViewDataBinding.mapBindings(clazz, view, 9, null, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent clazz, View view, Object[] bindings) {
        // Superclass arguments do not follow slot order (8, 7, 1, 4, 5, 6, 2, 3), so a layout
        // change that renumbers slots must be mirrored in these casts.
        super(clazz, view, 0, (LoginButton) bindings[8], (CustomSettingListItem) bindings[7], (CustomSettingListItem) bindings[1], (CustomSettingListItem) bindings[4], (CustomSettingListItem) bindings[5], (CustomSettingListItem) bindings[6], (CustomSettingListItem) bindings[2], (CustomSettingListItem) bindings[3]);
        // Clearing the tags removes the markers mapBindings read to locate these views.
        itemFirst.setTag((Object) null);
        itemSecond.setTag((Object) null);
        itemThird.setTag((Object) null);
        itemFourth.setTag((Object) null);
        itemFifth.setTag((Object) null);
        itemSixth.setTag((Object) null);
        itemSeventh.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root view under the library's dataBinding id, so the
        // library can find it from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // Reading and clearing the flags under one lock means a bit set by another thread after
        // this point survives for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers the texts: flags of 2 or -1 pass the check, while flags of 1 alone
        // would not.
        if ((flags & 2L) != 0) {
            SettingItemTextBinder.setTextFromResource(this.itemFirst, R.string.user_dropout, this.itemFirst);
            SettingItemTextBinder.setTextFromResource(this.itemSecond, R.string.email, this.itemSecond);
            SettingItemTextBinder.setTextFromResource(this.itemThird, R.string.connect_to_facebook, this.itemThird);
            SettingItemTextBinder.setTextFromResource(this.itemFourth, R.string.connect_to_kakaotalk, this.itemFourth);
            SettingItemTextBinder.setTextFromResource(this.itemFifth, R.string.connect_to_naver, this.itemFifth);
            SettingItemTextBinder.setTextFromResource(this.itemSixth, R.string.password, this.itemSixth);
            SettingItemTextBinder.setTextFromResource(this.itemSeventh, R.string.contact, this.itemSeventh);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 9 is the fragment; any other id returns false, so the caller knows the value
        // was not consumed.
        if (9 == variableId) {
            setFragment((AccountFragment) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setFragment(AccountFragment fragment) {
    }

}
