package com.rennovik.app.utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

internal object ComposeUtilWidgetContent : (RowScope, Composer, Int) -> Unit {

    override operator fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int
    ) {
        // p2.skipToGroupEnd() runs only when p3 and 81 equals 16 and p2.skipping is true.
        if (p3 and 81 != 16 || !p2.skipping) {
            isTraceInProgress()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
