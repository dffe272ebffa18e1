/*
 * Works out which contacts the lounge shows and hands them to the action. The constructor binds to
 * channel state, app messengers and the current language through Binder3. Each update of those
 * runs updateContacts, which checks the gates and builds the list. setHasMainChat changes one of
 * those gates and then calls revoke on the binding, and unbind releases it.
 */
package io.channel.plugin.android.feature.lounge.screens.home.binder;

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.bind.StoreBinder;
import com.dordavel.channel.plugin.android.model.entity.Contact;
import com.dordavel.channel.plugin.android.model.rest.AppMessenger;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.AppMessengerStore;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.binder.Binder3;

import kotlin.jvm.functions.Function1;

import io.channel.plugin.android.extension.ListExtensionsKt;
import io.channel.plugin.android.model.api.Channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.Unit;

public final class AppMessengerBinder extends Binder {

    /**
     * Starts false, so contacts may be shown until setHasMainChat(true) is called.
     */
    private boolean hasMainChat;
    private final boolean canCall;
    private final Function1<List<? extends Contact>, Unit> action;
    private final StoreBinder binder;

    public AppMessengerBinder(boolean canCall, Function1<? super List<? extends Contact>, Unit> action) {
        super();
        this.canCall = canCall;
        // The double cast only changes the generic type. invoke is only ever passed lists.
        this.action = (Function1<List<? extends Contact>, Unit>) (Function1) action;
        this.binder = new Binder3<>(
                ChannelStore.get().channelState,
                AppMessengerStore.get().appMessengers,
                SettingsStore.get().language
        ).bind((channel, appMessengers, currentLanguage) ->
                updateContacts(channel, appMessengers, currentLanguage));
    }

    private void updateContacts(Channel channel, Collection appMessengers, Language currentLanguage) {
        // Contacts are shown only without a main chat, when the channel does not hide the messenger
        // and is either in operation or away with the "active" option
        if (!hasMainChat && channel != null) {
            // Boolean.TRUE.equals treats a null flag as false, so a null hide flag does not hide
            // the messenger.
            boolean hideAppMessenger = Boolean.TRUE.equals(channel.getHideAppMessenger());
            boolean canUse = !hideAppMessenger
                    && (Boolean.TRUE.equals(channel.getInOperation()) || "active".equals(channel.getAwayOption()));
            if (canUse) {
                // A null messenger collection is handled as empty, so the list holds at most the
                // phone contact.
                if (appMessengers == null) {
                    appMessengers = EmptyList.INSTANCE;
                }
                // Initial capacity is the collection's size, which collectionSizeOrDefault returns
                // for any Collection.
                ArrayList other = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(appMessengers, 10));
                for (Object appMessenger : appMessengers) {
                    // Each entry is what setTitle returns for the current language.
                    other.add(((AppMessenger) appMessenger).setTitle(currentLanguage));
                }
                String phoneNumber = channel.getPhoneNumber();
                PhoneContact phoneContact = null;
                // A phone contact is made only when the channel has a number and calls are
                // allowed. With canCall false, only the messengers remain.
                if (phoneNumber != null && canCall) {
                    phoneContact = new PhoneContact(phoneNumber);
                }

                // phoneContact is still null here whenever the check above failed.
                List phoneContacts = ListExtensionsKt.plusIfNotNull(other, phoneContact);
                action.invoke(phoneContacts);
                return;
            }
        }
        // Every failed gate still calls the action, with an empty list.
        action.invoke(EmptyList.INSTANCE);
    }

    public final void setHasMainChat(boolean hasMainChat) {
        this.hasMainChat = hasMainChat;
        // The flag is stored before revoke is called, so anything revoke triggers sees the new
        // value.
        binder.revoke();
    }

    @Override
    public void unbind() {
        binder.unbind();
    }
}
