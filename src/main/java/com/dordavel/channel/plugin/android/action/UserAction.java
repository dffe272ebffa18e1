package com.dordavel.channel.plugin.android.action;

import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.channel.plugin.android.store.UserStore;

import java.util.Collections;

/**
 * Changes the user makes from the messenger.
 */
public final class UserAction {
    private UserAction() {
    }

    /**
     * Saves one field of the user on the chat server; the store takes the user it answers with.
     */
    public static void updateField(String field, Object value) {
        Api.updateUser(Collections.singletonMap(field, value))
                .call(repo -> {
                    if (repo != null && repo.getUser() != null) {
                        UserStore.get().user.set(repo.getUser());
                    }
                });
    }

    public static void closePopUp() {
        PopupStore.get().popupMessage.set(null);
    }
}
