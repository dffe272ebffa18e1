/*
 * A tap opens a bottom sheet built from the time zone and hours last given to setOperationTimes.
 * setColorType tints the label and both icons alike. setState only shows the view or removes it
 * from the layout.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChComponentOperationTimeBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.bottomsheet.operation.OperationTime

/**
 * The "operating hours" button; a tap lists the hours in a bottom sheet.
 */
class OperationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentOperationTimeBinding>(context, attrs, defStyleAttr) {

    /**
     * Each type holds a single color spec, applied to the text and to both icons.
     */
    enum class ColorType(val textColor: ColorSpec) {
        Semantic(ColorSpec.Semantic(R.color.ch_txt_black_darker)),
        AbsoluteBlack(ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark)),
        AbsoluteWhite(ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark)),
    }

    sealed class State {
        object ShowingOperationTime : State()
        object Hidden : State()
    }

    /**
     * Until setOperationTimes is called, a tap opens the sheet with a null time zone and no rows.
     */
    private var timeZone: String? = null
    private var operationTimes: List<OperationTime> = emptyList()

    override fun initBinding() = ChComponentOperationTimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chTextOperationState.setTextKey("ch.operation_time.see_hours")
        // The sheet is created on each tap from the current fields, so later calls to
        // setOperationTimes take effect without rebinding.
        binding.chButtonOperationBackground.setOnClickListener {
            ChOperationTimesBottomSheet(context, timeZone, operationTimes).show()
        }
    }

    fun setColorType(colorType: ColorType) {
        binding.chTextOperationState.setTextColor(colorType.textColor)
        binding.chImageOperationState.setTint(colorType.textColor)
        binding.chImageRightArrow.setTint(colorType.textColor)
    }

    fun setState(state: State) {
        // Hidden uses GONE, so the view takes no space; any other state makes it visible.
        visibility = if (state is State.Hidden) GONE else VISIBLE
    }

    /**
     * Only stores the values; nothing on screen changes until the next tap.
     */
    fun setOperationTimes(timeZone: String, operationTimes: List<OperationTime>) {
        this.timeZone = timeZone
        this.operationTimes = operationTimes
    }
}
