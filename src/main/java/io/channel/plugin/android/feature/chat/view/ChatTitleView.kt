/*
 * Renders a chat header: a title, zero, one or two profile avatars, and a line about operating
 * hours or expected response. setState passes the load state to the root layout's setState, whose
 * lambda draws the loaded State and shows the operation-time line. The lambda also picks the
 * avatar layout from the number of profiles. setOperationTimeVisibility is a separate call that
 * only fills that line's text for one OperationTime variant. Callers need both calls to get a
 * visible line with content.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    init {
        // Turning off clipping lets child views draw past this view's bounds instead of being cut
        // off.
        clipChildren = false
    }

    override fun initBinding(): ChViewChatTitleBinding {
        // Passing true attaches the inflated layout directly as a child of this view.
        return ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setState(loadState: LoadState<State>) {
        // Content is drawn inside the lambda handed to the root's setState, which supplies the
        // loaded State value.
        binding.root.setState(loadState) { state ->
            binding.chLayoutChatTitleAvatar.visibility = View.VISIBLE
            // A null title is passed to TextSpec.Plain as it is.
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(state.title))
            // Only visibility is set here; the text comes from setOperationTimeVisibility.
            binding.chTextChatTitleOperationTime.visibility = View.VISIBLE
            when {
                // With three profiles, the double layout shows profiles[0] on top and profiles[1]
                // below, and any further profiles are not shown.
                state.profiles.size > 1 -> {
                    binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                    binding.chLayoutChatTitleDoubleAvatar.visibility = View.VISIBLE
                    binding.chAvatarChatTitleTopAvatar.set(state.profiles[0])
                    binding.chAvatarChatTitleBottomAvatar.set(state.profiles[1])
                }

                state.profiles.size == 1 -> {
                    binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
                    binding.chLayoutChatTitleSingleAvatar.visibility = View.VISIBLE
                    binding.chAvatarChatTitleSingleAvatar.set(state.profiles.first())
                }

                else -> {
                    // With an empty list, the container and both avatar layouts are all hidden.
                    binding.chLayoutChatTitleAvatar.visibility = View.GONE
                    binding.chLayoutChatTitleSingleAvatar.visibility = View.GONE
                    binding.chLayoutChatTitleDoubleAvatar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Despite its name, this sets only the operation-time text and never changes its visibility.
     */
    fun setOperationTimeVisibility(operationTime: OperationTime) {
        when (operationTime) {
            is OperationTime.ExpectedResponse -> {
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Translate(operationTime.expectedResponseDelay.shortKey)
                )
            }

            is OperationTime.NextOperation -> {
                // The language is read from the settings store on each call.
                val language = SettingsStore.get().language.get()
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Plain(
                        TimeUtils.formatOperationTime(
                            context,
                            language,
                            DateFormat.is24HourFormat(context),
                            operationTime.nextOperatingAt
                        )
                    )
                )
            }

            // Singleton variants are matched by equality, so they need no is check.
            OperationTime.AwayActive -> {
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Translate("ch.response_status.away_active")
                )
            }

            OperationTime.OutOfOffice -> {
                binding.chTextChatTitleOperationTime.setTextSpec(
                    TextSpec.Translate("ch.response_status.out_of_office")
                )
            }
        }
    }

    /**
     * The size of profiles decides which avatar layout setState shows.
     */
    data class State(
        val profiles: List<ProfileEntity>,
        val title: String?
    )

    /**
     * Because the interface is sealed, the when in setOperationTimeVisibility is exhaustive, so a
     * new variant needs a new branch there.
     */
    sealed interface OperationTime {
        data class ExpectedResponse(val expectedResponseDelay: ExpectedResponseDelay) :
            OperationTime

        object AwayActive : OperationTime
        object OutOfOffice : OperationTime
        data class NextOperation(val nextOperatingAt: Long) : OperationTime
    }
}
