/*
 * Turns store state into view state for the settings screen. Each bind method subscribes to one or
 * more stores through a binder and, on every change, rebuilds a state object and passes it to the
 * caller's action. The header state depends on channel, user and language together; the user
 * settings state depends only on the user and a caller-supplied language list. Both notifiers
 * return silently when required inputs are still null, so the action may not fire until the stores
 * are filled.
 */
package io.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.store.ChannelStore;
import com.dordavel.channel.plugin.android.store.SettingsStore;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.store.binder.Binder1;
import com.dordavel.channel.plugin.android.store.binder.Binder3;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.store.state.State;
import rx.functions.Action1;

import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView;
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView;
import io.channel.plugin.android.model.api.Channel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SettingsScreenSelector {
    public static final SettingsScreenSelector INSTANCE = new SettingsScreenSelector();

    private SettingsScreenSelector() { }

    /**
     * Combines channel, user and language; the language value is passed along but not read by the
     * notifier. The returned binder is what the caller holds to keep or end the subscription.
     */
    public final Binder bindSettingsHeaderState(Action1<SettingsHeaderView.State> action1) {
        State<Channel> state = ChannelStore.get().channelState;
        State<User> state1 = UserStore.get().user;
        EnumState<Language> enumState = SettingsStore.get().language;
        Binder3<Channel, User, Language> bind = new Binder3<>(state, state1, enumState)
                .bind((channel, user, language) -> notifySettingsHeaderState(action1, channel, user, language));
        return bind;

    }

    private static final void notifySettingsHeaderState(Action1 action1, Channel channel, User user, Language language) {
        SettingsHeaderView.State user2;

        // Without both channel and user no header state can be built, so the action is skipped
        // entirely.
        if (channel == null || user == null) return;

        // With follow-up active the header shows the user's contact profile; otherwise it shows
        // the channel's name and homepage.
        if (channel.isFollowUpActive()) {
            Object valueOf = user.getProfileValue("name");
            String str = null;
            String valueOf2 = valueOf != null ? valueOf.toString() : null;
            Object valueOf3 = user.getProfileValue("mobileNumber");
            // The mobile number is dropped when follow-up texting is off, so the header gets null
            // even if the profile has one.
            if (!channel.getFollowUpTexting()) {
                valueOf3 = null;
            }
            String valueOf4 = valueOf3 != null ? valueOf3.toString() : null;
            Object valueOf5 = user.getProfileValue("email");
            // Email stays null unless follow-up email is on, mirroring the mobile number rule.
            if (channel.getFollowUpEmail()) {
                str = valueOf5 != null ? valueOf5.toString() : null;
            }
            // True only when both mobile number and email are qualified; one alone gives false.
            boolean contacts = (user.isMobileNumberQualified() && user.isEmailQualified()) ? true : false;
            boolean askName = channel.getFollowUpAskName();
            user2 = new SettingsHeaderView.State.User(valueOf2, user, valueOf4, str, contacts, askName);
        } else {
            String name = channel.getName();
            String homepageUrl = channel.getHomepageUrl();
            user2 = new SettingsHeaderView.State.Channel(name, channel, homepageUrl);
        }
        action1.call(user2);
    }

    /**
     * The language list is captured once; later changes to the list object are seen on the next
     * user update because it is read on each call.
     */
    public final Binder bindUserSettings(List<com.dordavel.channel.plugin.android.model.rest.Language> languages, Action1<SettingsScreenView.State> action) {
        Binder1<User> bind = new Binder1<>(UserStore.get().user)
                .bind(user -> notifyUserSettings(languages, action, user));
        return bind;
    }

    private static final void notifyUserSettings(List languages, Action1 action1, User user) {
        String localizedName;
        Object obj;

        // A null user produces no state and no call to the action.
        if (user == null) return;

        // Linear search for the first language whose code equals the user's language, using
        // Objects.equals so a null code matches a null user language. Example: list [en, ko] with
        // user language ko stops on ko; with user language fr the loop ends with obj null.
        Iterator it = languages.iterator();
        while (true) {
            localizedName = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }

            obj = it.next();
            if (Objects.equals(((com.dordavel.channel.plugin.android.model.rest.Language) obj).getCode(), user.getLanguage())) break;
        }
        // When no language matched, localizedName stays null and the state carries null for the
        // language name.
        com.dordavel.channel.plugin.android.model.rest.Language languageObj = (com.dordavel.channel.plugin.android.model.rest.Language) obj;
        if (languageObj != null) {
            localizedName = languageObj.getLocalizedName();
        }

        action1.call(new SettingsScreenView.State(localizedName, user.getUnsubscribeTexting(), user.getUnsubscribeEmail()));
    }
}
