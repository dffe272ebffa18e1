/*
 * Holds a shared composable lambda that wraps ComposeUtilWidgetContent as an untracked RowScope
 * content block, in a reassignable property.
 */
package com.rennovik.app.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeUtilWidgetSingletons {
    var composeWidgetContent: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(640176253, false, ComposeUtilWidgetContent) as (RowScope, Composer, Int) -> Unit
}
