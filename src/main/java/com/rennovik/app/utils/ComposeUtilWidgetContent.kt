package com.rennovik.app.utils

import androidx.compose.runtime.ComposerKt
import g0.d_2
import y.p_2

internal object ComposeUtilWidgetContent : (p_2, d_2, Int) -> Unit {

    override operator fun invoke(
        p1: p_2,
        p2: d_2,
        p3: Int
    ) {
        // p2.v() runs only when p3 and 81 equals 16 and p2.q() is true.
        if (p3 and 81 != 16 || !p2.q()) {
            ComposerKt.a
        } else {
            p2.v()
        }
    }
}
