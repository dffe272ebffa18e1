/*
 * Swallows any Throwable passed to it: nothing is rethrown, logged or recorded.
 */
package com.rennovik.app.utils

object LogoutErrorHandler : (Throwable) -> Unit {

    override operator fun invoke(p1: Throwable) {
        // 오류는 무시한다.
    }
}
