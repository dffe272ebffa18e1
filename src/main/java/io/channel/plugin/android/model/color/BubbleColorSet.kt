package io.channel.plugin.android.model.color

/**
 * 메시지 버블 컬러 셋
 */
data class BubbleColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
