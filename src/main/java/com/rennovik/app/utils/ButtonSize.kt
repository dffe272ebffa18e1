package com.rennovik.app.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Paddings, icon and spinner sizes and the label size (in sp) of the Tbb buttons.
 */
enum class ButtonSize(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val iconSize: Dp,
    val fontSize: Int,
    val progressSize: Dp
) {
    X_SMALL(4.dp, 8.dp, 16.dp, 12, 12.dp),
    SMALL(6.dp, 12.dp, 18.dp, 13, 14.dp),
    MEDIUM(10.dp, 16.dp, 20.dp, 14, 16.dp),
    LARGE(14.dp, 20.dp, 24.dp, 16, 20.dp),
    X_LARGE(18.dp, 24.dp, 28.dp, 18, 24.dp)
}
