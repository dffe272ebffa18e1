/*
 * Routes checked-state changes to one of two screens, chosen by the constructor used. Kind 0
 * toggles the message list's view-model filter and reloads its pages, and kind 1 forwards the
 * change for an account setting item. The owner is stored as Object and cast by kind.
 */
package app.dependency;

import android.widget.CompoundButton;

import androidx.paging.PagingDataAdapter;

import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.home.myinfo.message.MessageListFragment;
import com.rennovik.app.home.myinfo.settings.account.AccountFragment;


public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    // Selects which owner type's handler runs.
    public final int kind;

    public SettingsToggleListener(MessageListFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public SettingsToggleListener(AccountFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                MessageListFragment fragment = (MessageListFragment) owner;
                // The view model is updated before the refresh so the reloaded pages use the new
                // filter; with no adapter yet, only the flag changes.
                fragment.getViewModel().setFilterEnabled(isChecked);
                PagingDataAdapter adapter = fragment.pagingAdapter;
                if (adapter != null) {
                    adapter.refresh();
                }
                break;
            }
            case 1: {
                AccountFragment fragment = (AccountFragment) owner;
                // The fifth setting item is passed along with the new state; the button that fired
                // is not used.
                CustomSettingListItem item = fragment.getBinding().itemFifth;
                fragment.onSocialToggleChanged(item, isChecked);
                break;
            }
        }
    }
}
