/*
 * Each constant gives six colour resource ids in constructor order, so a new style must supply all
 * six. In every constant the spinner colour equals the label colour. Outline styles keep a white
 * background when disabled, while filled styles turn gray.
 */
package com.rennovik.app.utils

import androidx.annotation.ColorRes
import com.rennovik.app.R

/**
 * Colour resources of the Tbb buttons: normal, pressed and disabled states, label and spinner.
 */
enum class ButtonColor(
    @ColorRes val backgroundColor: Int,
    @ColorRes val pressedBackgroundColor: Int,
    @ColorRes val contentColor: Int,
    @ColorRes val disabledBackgroundColor: Int,
    @ColorRes val disabledContentColor: Int,
    @ColorRes val progressColor: Int
) {
    POINT_COLOR(R.color.peach_80, R.color.colorPrimaryDark, R.color.white, R.color.gray_30, R.color.gray_50, R.color.white),
    SECONDARY_COLOR(R.color.gray_90, R.color.gray_80, R.color.white, R.color.gray_30, R.color.gray_50, R.color.white),
    /**
     * Its disabled background equals its normal one, gray_20, so only the label changes when
     * disabled.
     */
    TERITARY_COLOR(R.color.gray_20, R.color.gray_30, R.color.gray_90, R.color.gray_20, R.color.gray_50, R.color.gray_90),
    POINT_OUTLINE_COLOR(R.color.white, R.color.gray_10, R.color.peach_80, R.color.white, R.color.gray_40, R.color.peach_80),
    OUTLINE_COLOR(R.color.white, R.color.gray_10, R.color.gray_90, R.color.white, R.color.gray_40, R.color.gray_90)
}
