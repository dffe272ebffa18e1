package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.feature.lounge.screens.home.view.ChannelNameView
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.util.MessageParserUtils
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime
import io.channel.plugin.android.view.button.OperationTimeView
import java.util.Locale

fun bindChannel(action: (Channel?) -> Unit): Binder =
    Binder1(ChannelStore.get().channelState).bind { action(it) }

private fun bindNonNullChannel(action: (Channel) -> Unit): Binder = bindChannel { it?.let(action) }

/**
 * The channel's operating state: whether operator avatars show, whether it is in operation, how
 * soon it answers, what it offers when away, whether a new chat can start, when it opens again
 * (outside operation) and who is on duty.
 */
fun bindOperationState(
    action: (Boolean, Boolean, ExpectedResponseDelay, AwayOption, Boolean, Long?, List<Manager>) -> Unit,
): Binder = bindNonNullChannel { channel ->
    val inOperation = channel.inOperation == true
    val awayOption = AwayOption.fromValue(channel.awayOption)
    action(
        channel.showOperatorProfile,
        inOperation,
        ExpectedResponseDelay.fromValue(channel.expectedResponseDelay),
        awayOption,
        inOperation || awayOption == AwayOption.ACTIVE,
        if (inOperation) null else channel.nextOperatingAt,
        channel.operators.orEmpty(),
    )
}

fun bindOperationTimeViewState(action: (OperationTimeView.State) -> Unit): Binder = bindNonNullChannel { channel ->
    action(if (channel.workingTimes.isNullOrEmpty()) OperationTimeView.State.Hidden else OperationTimeView.State.ShowingOperationTime)
}

/**
 * With a cover image the name shows under it with the channel avatar; without one it shows on
 * the channel color, in black or white, whichever reads on it.
 */
internal fun bindChannelNameViewType(action: (ChannelNameView.Type) -> Unit): Binder = bindNonNullChannel { channel ->
    action(
        if (channel.coverImageUrl != null) {
            ChannelNameView.Type.Default(channel)
        } else {
            ChannelNameView.Type.EmptyCoverArea(
                channel.name.orEmpty(),
                if (channel.brightness > 0.64) ChannelNameView.Color.AbsoluteBlack else ChannelNameView.Color.AbsoluteWhite,
            )
        },
    )
}

/**
 * The opening hours, one row a day, with the channel's time zone.
 */
fun bindOperationTimes(action: (String, List<OperationTime>) -> Unit): Binder = bindNonNullChannel { channel ->
    val rows = channel.workingTimes.orEmpty().map {
        OperationTime(
            it.dayOfWeek.orEmpty().replaceFirstChar { c -> c.titlecase(Locale.ENGLISH) },
            String.format(Locale.ENGLISH, "%02d:%02d - %02d:%02d", it.from / 60, it.from % 60, it.to / 60, it.to % 60),
        )
    }
    action(channel.timeZone.orEmpty(), rows)
}

fun bindWelcomeMessage(action: (BaseMessageContentItem?) -> Unit): Binder = bindChannel { channel ->
    action(
        channel?.welcomeMessage?.let { message ->
            WelcomeMessageContentItem(
                channel.avatarUrl,
                channel.name,
                message.plainText ?: message.blocks?.let { MessageParserUtils.parseBlocks(it, null, null)?.plainText },
                message,
            )
        },
    )
}
