/*
 * Provides three reusable Compose widgets: a filled button, an outlined button and a top app bar.
 * Both buttons take a ButtonSize preset for padding, icon, font and spinner sizes and a
 * ButtonColor preset whose fields are color resource ids resolved on each composition. Each button
 * owns a remembered interaction source that it hands to the Material3 button, reads the pressed
 * state back from it and uses that to swap the container color. The toolbar shows a title, shows a
 * navigation icon only when a navigation callback is supplied, and shows optional trailing
 * actions.
 */
package com.rennovik.app.utils

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovik.app.R

/**
 * Draws a filled button whose content is either a progress spinner or an optional start icon, the
 * label and an optional end icon in a row.
 */
@Composable
fun TbbButton(
    modifier: Modifier = Modifier,
    buttonName: String = "",
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    buttonColor: ButtonColor = ButtonColor.POINT_COLOR,
    showProgress: Boolean = false,
    enable: Boolean = true,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: () -> Unit,
) {
    // The source is remembered so the same instance survives recomposition; because it is also
    // passed to Button below, the button's press events reach collectIsPressedAsState.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading pressState.value inside colors makes the button recompose on press and release so
    // the container color can change.
    val pressState = interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(1.dp)

    // The button's height comes from this vertical content padding plus its content, not from a
    // fixed size.
    val height = buttonSize.verticalPadding
    // Used only as the gap between an icon and the label, not as a border width.
    val borderSize = 4.dp
    // Icons are tinted only while the button is disabled
    val startIconTint = if (enable) {
        null
    } else {
        // The icon tint is the same disabledContentColor the label uses, so icons and text dim
        // together.
        ColorFilter.tint(colorResource(buttonColor.disabledContentColor))
    }


    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (pressState.value) {
                colorResource(buttonColor.pressedBackgroundColor)
            } else {
                colorResource(buttonColor.backgroundColor)
            },
            contentColor = colorResource(buttonColor.contentColor),
            disabledContainerColor = colorResource(buttonColor.disabledBackgroundColor),
            disabledContentColor = colorResource(buttonColor.disabledContentColor)
        ),
        contentPadding = PaddingValues(horizontal = buttonSize.horizontalPadding, vertical = height),
        interactionSource = interactionSource,
    ) {
        // The spinner replaces all icons and the label. onClick is still passed unchanged, so only
        // enable stops clicks while the spinner shows.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(buttonSize.progressSize),
                color = colorResource(id = buttonColor.progressColor),
                strokeWidth = 2.dp
            )
        } else {
            if (startIcon != null) {
                // Padding applied after size sits inside the iconSize box. With a 20dp iconSize
                // the drawing area is 16dp wide, leaving a 4dp gap before the label.
                Image(
                    painter = painterResource(id = startIcon),
                    contentDescription = "",
                    colorFilter = startIconTint,
                    modifier = Modifier
                        .size(buttonSize.iconSize)
                        .padding(end = borderSize),
                )
            }

            // fontSize is a plain number from ButtonSize and is turned into sp here.
            Text(
                text = buttonName,
                fontSize = buttonSize.fontSize.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

            if (endIcon != null) {
                // Mirrors the start icon with the gap on its start side, and reuses startIconTint
                // so both icons follow the enabled state.
                Image(
                    painter = painterResource(id = endIcon),
                    contentDescription = "",
                    colorFilter = startIconTint,
                    modifier = Modifier
                        .size(buttonSize.iconSize)
                        .padding(start = borderSize),
                )
            }
        }
    }
}

/**
 * Same inputs and content rules as TbbButton, but draws an outlined button with a 1dp border.
 */
@Composable
fun TbbOutLineButton(
    modifier: Modifier = Modifier,
    buttonName: String = "",
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    buttonColor: ButtonColor = ButtonColor.POINT_COLOR,
    showProgress: Boolean = false,
    enable: Boolean = true,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressState = interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(1.dp)
    val height = buttonSize.verticalPadding
    val borderSize = 4.dp
    // Icons are tinted only while the button is disabled
    val startIconTint = if (enable) {
        null
    } else {
        ColorFilter.tint(colorResource(buttonColor.disabledContentColor))
    }


    // The border color is always contentColor and is not switched by enable, so the outline keeps
    // that color when the button is disabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enable,
        shape = shape,
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = buttonColor.contentColor)
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (pressState.value) {
                colorResource(buttonColor.pressedBackgroundColor)
            } else {
                colorResource(buttonColor.backgroundColor)
            },
            // A gray_30 outline gets the darker gray_70 label
            contentColor = colorResource(if (buttonColor.contentColor == R.color.gray_30) R.color.gray_70 else buttonColor.contentColor),
            disabledContainerColor = colorResource(buttonColor.disabledBackgroundColor),
            disabledContentColor = colorResource(buttonColor.disabledContentColor)
        ),
        contentPadding = PaddingValues(horizontal = buttonSize.horizontalPadding, vertical = height),
        interactionSource = interactionSource,
    ) {
        // The spinner takes the place of the icons and label, just as in TbbButton.
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(buttonSize.progressSize),
                color = colorResource(id = buttonColor.progressColor),
                strokeWidth = 2.dp
            )
        } else {
            if (startIcon != null) {
                // The tint is null when enabled, so the drawable's own colors show. When disabled,
                // the drawable is tinted with disabledContentColor.
                Image(
                    painter = painterResource(id = startIcon),
                    contentDescription = "",
                    colorFilter = startIconTint,
                    modifier = Modifier
                        .size(buttonSize.iconSize)
                        .padding(end = borderSize),
                )
            }

            Text(
                text = buttonName,
                fontSize = buttonSize.fontSize.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

            if (endIcon != null) {
                Image(
                    painter = painterResource(id = endIcon),
                    contentDescription = "",
                    colorFilter = startIconTint,
                    modifier = Modifier
                        .size(buttonSize.iconSize)
                        .padding(start = borderSize),
                )
            }
        }
    }
}
/**
 * Draws a top app bar with a white background and a gray_90 title and navigation icon.
 */
@SuppressLint("RestrictedApi")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TbbToolbar(
    modifier: Modifier = Modifier,
    titleContents: String = "",
    navigationAction: (() -> Unit)? = null,
    @DrawableRes navigationIcon: Int? = R.drawable.ic_toolbar_arrow,
    actions: @Composable (RowScope.() -> Unit)? = null,
) {
    // A null actions value is replaced by an empty lambda, so the action slot is left empty.
    TopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = titleContents,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        },
        navigationIcon = {
            if (navigationAction != null) {
                // The icon appears only when navigationAction is non-null. A null navigationIcon
                // falls back to ic_toolbar_arrow, so passing null changes the icon but does not
                // hide it.
                IconButton(onClick = navigationAction) {
                    Icon(
                        painter = painterResource(id = navigationIcon ?: R.drawable.ic_toolbar_arrow),
                        contentDescription = ""
                    )
                }
            }

        },
        actions = actions ?: {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.white),
            titleContentColor = colorResource(id = R.color.gray_90),
            navigationIconContentColor = colorResource(id = R.color.gray_90)
        )
    )
}
