package io.channel.plugin.android.base.contract

interface BasePresenterContract {
    /**
     * Drops everything the presenter is bound to; called when its view goes away.
     */
    fun release()
}
