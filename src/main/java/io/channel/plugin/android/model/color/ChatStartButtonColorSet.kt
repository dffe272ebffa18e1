package io.channel.plugin.android.model.color

/**
 * chat start 버튼 컬러 셋
 */
data class ChatStartButtonColorSet(
    val backColor: ColorSpec,
    val gradientColor: ColorSpec,
    val textColor: ColorSpec
)
