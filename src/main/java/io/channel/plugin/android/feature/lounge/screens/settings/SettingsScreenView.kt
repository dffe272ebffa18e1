/*
 * Shows the lounge settings tab: navigation bar, profile header, language, translation and sound
 * toggles, texting and email unsubscribe toggles, and a version label. Setup happens when the view
 * is attached to a window, and needs the current channel to get past the navigation bar. A
 * presenter loads a State for that channel and pushes it back through onStateChanged, which fills
 * the loading box and the unsubscribe toggles. Translation and sound toggles write to
 * SettingsStore and preferences right away. Turning an unsubscribe toggle on asks for confirmation
 * before UserAction saves the field, while turning it off saves at once.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorActivity
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenBinding
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.feature.lounge.screens.settings.view.loader.SettingsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class SettingsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate,
) : TabScreenView<ChViewSettingsScreenBinding>(context), SettingsScreenContract.View {

    /**
     * Created on first use with this view as its target; getPresenter and the calls below all
     * share this one instance.
     */
    private val lazyPresenter: SettingsScreenContract.Presenter by lazy { SettingsScreenPresenter(this) }

    override fun getPresenter() = lazyPresenter

    /**
     * A true flag means the user is unsubscribed, and it maps straight to a checked toggle.
     */
    data class State(
        val languageName: String?,
        val unsubscribeTexting: Boolean,
        val unsubscribeEmail: Boolean,
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.chGnbSettings.apply {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
            setButtonClickListener(loungeActivityDelegate)
        }

        /**
         * With no channel state the method stops here, so only the navigation bar is set up: no
         * loading, header binding, listeners or version text.
         */
        val channel = ChannelStore.get().channelState.get() ?: return

        binding.chLoadingBoxSettings.apply {
            // Retrying after an error reruns the same init with the channel id captured above.
            setOnErrorRefreshClickListener { lazyPresenter.init(channel.id) }
            val settingsScreenLoadingView = SettingsScreenLoadingView(this@SettingsScreenView.context).apply {
                setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
            }
            setProgressView(settingsScreenLoadingView)
        }

        lazyPresenter.init(channel.id)

        /**
         * Header updates from the selector are registered against this view under
         * BIND_SETTINGS_PROFILE.
         */
        SettingsScreenSelector.INSTANCE
            .bindSettingsHeaderState { state ->
                binding.chViewSettingsHeader.setState(state)
            }
            .bind(this, BindAction.BIND_SETTINGS_PROFILE)

        binding.chOptionSettingsLanguage.setOnClickListener { view -> onLanguageClick(view) }

        binding.chSwitchSettingsTranslation.apply {
            // The stored value is applied before the listener is attached, so this initial
            // assignment does not call onTranslationChanged and rewrite the preference.
            isChecked = SettingsStore.get().showTranslation.get()
            setOnCheckedChangeListener { buttonView, checked -> onTranslationChanged(buttonView, checked) }
        }

        binding.chSwitchSettingsSoundVibrate.apply {
            isChecked = SettingsStore.get().raiseSoundVibrate.get()
            setOnCheckedChangeListener { buttonView, checked -> onSoundVibrateChanged(buttonView, checked) }
        }

        binding.chSwitchSettingsTextingSubscribe.setOnCheckedValueChangedListener { view, checked, isUserAction ->
            onTextingSubscribeChanged(view, checked, isUserAction)
        }

        binding.chSwitchSettingsEmailSubscribe.setOnCheckedValueChangedListener { view, checked, isUserAction ->
            onEmailSubscribeChanged(view, checked, isUserAction)
        }

        /**
         * Formats the literal with a "v" prefix rather than reading it from package info.
         */
        binding.chTextSettingsVersion.text = String.format("v%s", "11.2.2")
    }

    override fun onStateChanged(loadState: LoadState<State>) {
        binding.chLoadingBoxSettings.setState(loadState) { state ->
            binding.chTextSettingsLanguage.text = state.languageName
            // Passes the same false flag that the dialog's "No" uses to revert a toggle, so loaded
            // values are set without being treated as user changes that would prompt or save.
            binding.chSwitchSettingsTextingSubscribe.setChecked(state.unsubscribeTexting, false)
            binding.chSwitchSettingsEmailSubscribe.setChecked(state.unsubscribeEmail, false)
        }

        binding.chButtonSettingsErrorClose.apply {
            // The close button is shown only for an ErrorState and hidden for every other load
            // state.
            visibility = if (loadState is ErrorState) VISIBLE else GONE
        }

        loungeActivityDelegate.setNavigationTabVisibility(loadState)
    }

    override fun initBinding(): ChViewSettingsScreenBinding {
        // Attaching to this view puts the inflated layout inside the screen.
        return ChViewSettingsScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun onLanguageClick(view: View) {
        IntentUtils.setNextActivity(context, LanguageSelectorActivity::class.java).startActivity()
    }

    private fun onTranslationChanged(buttonView: CompoundButton, visible: Boolean) {
        // The in-memory store is updated first, then the same value is saved to preferences
        // through PrefSupervisor.
        SettingsStore.get().showTranslation.set(visible)
        PrefSupervisor.setTranslateOption(context, visible)
    }

    private fun onSoundVibrateChanged(buttonView: CompoundButton, raise: Boolean) {
        SettingsStore.get().raiseSoundVibrate.set(raise)
        PrefSupervisor.setPopupAlarm(context, raise)
    }

    private fun onTextingSubscribeChanged(view: ChToggleView, isChecked: Boolean, isUserAction: Boolean) {
        // Changes that are not user actions, such as loaded state being applied, neither prompt
        // nor write.
        if (!isUserAction) return

        // Checking means unsubscribing, so the toggle stays checked while the dialog decides.
        // "Yes" saves true, and "No" unchecks it.
        if (isChecked) {
            showUnsubscribeAlertDialog(
                view,
                "unsubscribeTexting",
                ResUtils.getString("ch.settings.subscribe.mobile.description"),
            )
            return
        }
        // Unchecking resubscribes at once by saving false, with no confirmation.
        UserAction.updateField("unsubscribeTexting", false)
    }

    private fun onEmailSubscribeChanged(view: ChToggleView, isChecked: Boolean, isUserAction: Boolean) {
        if (!isUserAction) return

        // Same flow as texting, but with the email field name and description.
        if (isChecked) {
            showUnsubscribeAlertDialog(
                view,
                "unsubscribeEmail",
                ResUtils.getString("ch.settings.subscribe.email.description"),
            )
            return
        }
        UserAction.updateField("unsubscribeEmail", false)
    }

    // "No" reverts the toggle without notifying; "Yes" saves the unsubscribe field
    private fun showUnsubscribeAlertDialog(
        view: ChToggleView,
        fieldName: String,
        description: String,
    ) {
        // Back press and outside taps are disabled, so the dialog closes only through one of its
        // two buttons. This keeps the toggle and the saved field from disagreeing.
        ChannelDialog(context)
            .setTitle(ResUtils.getString("ch.settings.subscribe.modal"))
            .setDescription(description)
            .addButton(
                ResUtils.getString("ch.common.no"),
                ColorSpec.Semantic(R.color.ch_bg_black_lighter),
                ColorSpec.Semantic(R.color.ch_txt_black_darkest),
                { view.setChecked(false, false) },
            )
            .addButton(
                ResUtils.getString("ch.common.yes"),
                ColorSpec.Semantic(R.color.ch_bgtxt_navy_normal),
                ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal),
                { UserAction.updateField(fieldName, true) },
            )
            .allowBackpress(false)
            .setCanceledOnTouchOut(false)
            .show()
    }

    /**
     * The handlers SettingsScreenListener forwards to: the header takes the new state, and a toggle
     * goes to its own subscribe handler.
     */
    companion object {
        /**
         * Does the same as the selector callback registered on attach: it hands the state straight
         * to the header view.
         */
        @JvmStatic
        fun onHeaderStateChanged(view: SettingsScreenView, state: SettingsHeaderView.State) =
            view.binding.chViewSettingsHeader.setState(state)

        @JvmStatic
        fun onToggleValueChanged(view: SettingsScreenView, toggle: ChToggleView, checked: Boolean, isUserAction: Boolean) =
            if (toggle === view.binding.chSwitchSettingsEmailSubscribe) view.onEmailSubscribeChanged(toggle, checked, isUserAction)
            else view.onTextingSubscribeChanged(toggle, checked, isUserAction)
    }
}
