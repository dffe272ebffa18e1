package com.rennovik.app.utils

import g0.d_2
import t.i_2
import y.p_2

object ComposeUtilWidgetSingletons {
    /**
     * Built once on first access; reassigning it changes the value for every caller.
     */
    var composeWidgetContent: (p_2, d_2, Int) -> Unit =
        i_2.J(640176253, false, ComposeUtilWidgetContent) as (p_2, d_2, Int) -> Unit
}
