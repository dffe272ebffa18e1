/*
 * Shows a channel name in one of two layouts, chosen by a Type value that comes from a selector.
 * Three selector bindings made on attach store the operation-time button state and the type in
 * fields and push operation times into the two buttons. Each time the state or the type changes,
 * resolveTheme runs again: it shows one layout, hides the other, and fills the visible widgets
 * from both fields. Because both fields are always read together, the two values can arrive in any
 * order.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChannelNameBinding
import com.dordavel.channel.plugin.android.util.ResUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.bindChannelNameViewType
import io.channel.plugin.android.selector.bindOperationTimeViewState
import io.channel.plugin.android.selector.bindOperationTimes
import io.channel.plugin.android.view.button.OperationTimeView

internal class ChannelNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelNameBinding>(context, attrs, defStyleAttr) {

    /**
     * Decides which layout is shown. Default shows an avatar and the profile name. EmptyCoverArea
     * shows a bare name tinted by a Color.
     */
    internal sealed class Type {
        data class Default(
            val channelProfile: ProfileEntity?
        ) : Type()

        class EmptyCoverArea(
            val channelName: String,
            val themeColor: Color
        ) : Type()
    }

    /**
     * Pairs a name text color with the matching operation-time button color, so the two always
     * change together in the EmptyCoverArea layout.
     */
    internal enum class Color(
        val textColorSpec: ColorSpec,
        val operationTimeViewColorType: OperationTimeView.ColorType,
    ) {
        AbsoluteBlack(
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
            OperationTimeView.ColorType.AbsoluteBlack
        ),
        AbsoluteWhite(
            ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            OperationTimeView.ColorType.AbsoluteWhite
        )
    }

    companion object {
        /**
         * Profile whose avatar and name are both null. Until the type selector emits, the Default
         * layout shows an empty avatar and the unknown-name fallback.
         */
        private val DefaultType: Type.Default =
            Type.Default(
                channelProfile = object : ProfileEntity {
                    override val avatarUrl: String? = null
                    override val name: String? = null
                }
            )
    }

    private var type: Type = DefaultType

    /**
     * Kept in a field so resolveTheme can apply it again to whichever button is visible after the
     * type changes.
     */
    private var operationTimeViewState: OperationTimeView.State =
        OperationTimeView.State.ShowingOperationTime

    private fun resolveTheme() {
        // Copying the mutable property into a local val lets the when branches smart-cast it.
        when (val type = type) {
            is Type.Default -> {
                binding.apply {
                    chLayoutDefaultType.visibility = View.VISIBLE
                    chLayoutEmptyCoverAreaType.visibility = View.GONE

                    chAvatarDefaultTypeChannelProfile.set(type.channelProfile)
                    // Uses ResUtils.getUnknown when either the profile or its name is null.
                    chTextDefaultTypeChannelName.text = type.channelProfile?.name ?: ResUtils.getUnknown(context)
                    // The Default layout always uses the Semantic color type and ignores the Color
                    // enum.
                    chButtonDefaultTypeShowOperationTime.setColorType(OperationTimeView.ColorType.Semantic)
                    chButtonDefaultTypeShowOperationTime.setState(operationTimeViewState)
                }
            }
            is Type.EmptyCoverArea -> {
                binding.apply {
                    chLayoutDefaultType.visibility = View.GONE
                    chLayoutEmptyCoverAreaType.visibility = View.VISIBLE

                    chTextEmptyCoverAreaTypeChannelName.setTextColor(type.themeColor.textColorSpec)
                    chTextEmptyCoverAreaTypeChannelName.text = type.channelName
                    chButtonEmptyCoverAreaTypeShowOperationTime.setColorType(type.themeColor.operationTimeViewColorType)
                    chButtonEmptyCoverAreaTypeShowOperationTime.setState(operationTimeViewState)
                }
            }
        }
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Stores the new state, then rebuilds the visible layout so the button shows it.
        bindOperationTimeViewState {
            operationTimeViewState = it
            resolveTheme()
        }.bind(this)

        bindChannelNameViewType {
            type = it
            resolveTheme()
        }.bind(this)

        // Pushes times into both buttons, including the hidden one, so they don't need to be sent
        // again when the type switches.
        bindOperationTimes { timeZone, operationTimes ->
            binding.apply {
                chButtonDefaultTypeShowOperationTime.setOperationTimes(timeZone, operationTimes)
                chButtonEmptyCoverAreaTypeShowOperationTime.setOperationTimes(timeZone, operationTimes)
            }
        }.bind(this)

        // Applies the current type and state once after binding, so the view is filled even if no
        // selector has emitted yet.
        resolveTheme()
    }

    /**
     * Inflating with attachToParent set to true adds the layout's root to this view.
     */
    override fun initBinding(): ChViewChannelNameBinding = ChViewChannelNameBinding
        .inflate(LayoutInflater.from(context), this, true)
}
