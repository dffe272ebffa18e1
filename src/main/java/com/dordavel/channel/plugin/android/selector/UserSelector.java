/*
 * Binds an action to the stored user; it runs at once with the current value, null while none is
 * stored, and on each change.
 */
package com.dordavel.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.store.binder.Binder1;
import rx.functions.Action1;

public final class UserSelector {
    private UserSelector() {
    }

    public static Binder1<User> bindUser(Action1<User> action) {
        return new Binder1<>(UserStore.get().user).bind(action);
    }
}
