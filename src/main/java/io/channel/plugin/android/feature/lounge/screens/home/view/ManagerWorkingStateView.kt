/*
 * Shows whether managers are currently answering chats, as one of two mutually exclusive layouts.
 * State.create reduces the workspace's operating settings to a single State value, and setState
 * renders that value. An in-operation state shows an expected-response-delay label plus either a
 * tinted status icon or up to three manager avatars. An out-of-operation state shows an icon and a
 * text line: either the next opening time, or a translated away or out-of-office message.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewManagerWorkingStateBinding
import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.util.TimeUtils

class ManagerWorkingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ChViewManagerWorkingStateBinding>(context, attrs, defStyle) {

    override fun initBinding(): ChViewManagerWorkingStateBinding =
        ChViewManagerWorkingStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The sealed hierarchy lets both `when` blocks in setState be exhaustive, so every variant is
     * handled without an else branch.
     */
    sealed interface State {

        companion object {
            /**
             * Only create decides between variants. For example, isShowManagerWorkingState=true,
             * settings=true, three operators and a non-Delayed delay give ManagersType. The same
             * inputs with isShowManagerWorkingState=false and nextOperatingAt=null give
             * OutOfOperation chosen by awayOption.
             */
            fun create(
                settings: Boolean,
                isShowManagerWorkingState: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                operator: List<Manager>
            ): State =
                when (isShowManagerWorkingState) {
                    true -> when {
                        // Any one of these conditions falls back to the plain icon: the setting is
                        // off, there are no operators to show, or the delay is Delayed. A Delayed
                        // delay hides avatars even when managers exist.
                        settings.not() || operator.isEmpty() || expectedResponseDelay == ExpectedResponseDelay.Delayed -> {
                            InOperation.IconType(expectedResponseDelay)
                        }
                        else -> {
                            InOperation.ManagersType(expectedResponseDelay, operator)
                        }
                    }
                    false -> when {
                        // A known next opening time takes precedence over awayOption, so
                        // awayOption only matters when nextOperatingAt is null.
                        nextOperatingAt != null -> OutOfOperation.NextOperationTime(nextOperatingAt)
                        else -> when (awayOption) {
                            AwayOption.ACTIVE -> OutOfOperation.AwayActive
                            AwayOption.DISABLED,
                            AwayOption.HIDDEN -> OutOfOperation.OutOfOffice
                        }
                    }
                }
        }

        // iconResId is fixed per variant: the two message variants share the chat-error drawable
        // and NextOperationTime uses the clock drawable.
        sealed class OutOfOperation(
            val iconResId: Int
        ) : State {
            object AwayActive : OutOfOperation(R.drawable.ch_icon_chat_error)
            object OutOfOffice : OutOfOperation(R.drawable.ch_icon_chat_error)
            data class NextOperationTime(
                val nextOperatingAt: Long
            ) : OutOfOperation(R.drawable.ch_icon_clock)
        }

        sealed class InOperation(
            val expectedResponseDelay: ExpectedResponseDelay
        ) : State {
            class IconType(
                expectedResponseDelay: ExpectedResponseDelay
            ) : InOperation(expectedResponseDelay)
            /**
             * The list may be longer than three; setState reads only indices 0 to 2.
             */
            class ManagersType(
                expectedResponseDelay: ExpectedResponseDelay,
                val managerProfiles: List<ProfileEntity>
            ) : InOperation(expectedResponseDelay)
        }
    }

    /**
     * Each branch sets the visibility of both top-level layouts. This lets a view that has already
     * shown one kind of state switch to the other cleanly.
     */
    fun setState(state: State) {

        when (state) {
            is State.InOperation -> {
                binding.chLayoutInOperation.isVisible = true
                binding.chLayoutOutOfOperation.isVisible = false

                // The delay label is set before branching because both in-operation variants show
                // it.
                binding.chTextExpectedResponseDelay.setTextKey(state.expectedResponseDelay.shortKey)

                when (state) {
                    is State.InOperation.IconType -> {
                        binding.chIconInOperationState.isVisible = true

                        binding.chIconInOperationState.setTint(
                            ColorSpec.Semantic(state.expectedResponseDelay.iconColorId)
                        )
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)
                        binding.chLayoutManagerAvatars.isVisible = false
                    }
                    is State.InOperation.ManagersType -> {
                        binding.chIconInOperationState.isVisible = false

                        binding.chIconInOperationState.setTint(
                            ColorSpec.Semantic(state.expectedResponseDelay.iconColorId)
                        )
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)
                        // The avatar row and the status icon are toggled opposite to the IconType
                        // branch, so only one of them is visible at a time.
                        binding.chLayoutManagerAvatars.isVisible = true

                        // The three avatar slots are filled by position. A slot with no matching
                        // profile has its background gone. For example, a two-profile list shows
                        // the first and second slots and hides the third.
                        val firstManager = state.managerProfiles.getOrNull(0)
                        firstManager.let {
                            binding.chBackgroundManagerWorkingStateFirst.isGone = it == null

                            if (it != null) {
                                // The avatar is only set when a profile exists. An empty slot
                                // therefore keeps its previous avatar while hidden.
                                binding.chAvatarManagerWorkingStateFirst.set(it)
                            }
                        }

                        val secondManager = state.managerProfiles.getOrNull(1)
                        secondManager.let {
                            binding.chBackgroundManagerWorkingStateSecond.isGone = it == null

                            if (it != null) {
                                binding.chAvatarManagerWorkingStateSecond.set(it)
                            }
                        }

                        val thirdManager = state.managerProfiles.getOrNull(2)
                        thirdManager.let {
                            binding.chBackgroundManagerWorkingStateThird.isGone = it == null

                            if (it != null) {
                                binding.chAvatarManagerWorkingStateThird.set(it)
                            }
                        }
                    }
                }
            }
            is State.OutOfOperation -> {
                binding.chLayoutInOperation.isVisible = false
                binding.chLayoutOutOfOperation.isVisible = true

                // The icon comes from the variant's constructor argument, so the text below is the
                // only part chosen per variant here.
                binding.chIconOutOfOperationState.setImageResource(state.iconResId)
                binding.chTextOutOfOperationState.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> {
                        // The opening time is formatted using the language stored in SettingsStore
                        // and the device's 12/24-hour preference, so the text follows both
                        // settings.
                        TimeUtils.formatOperationTime(
                            context,
                            SettingsStore.get().language.get(),
                            DateFormat.is24HourFormat(context),
                            state.nextOperatingAt
                        )
                    }
                    // AwayActive and OutOfOffice are objects, so they are matched by equality
                    // rather than with `is`.
                    State.OutOfOperation.AwayActive -> "ch.response_status.away_active".translate(context)
                    State.OutOfOperation.OutOfOffice -> "ch.response_status.out_of_office".translate(context)
                }
            }
        }
    }
}
