package io.channel.plugin.android.view.loadingbox.model

import java.io.Serializable

/**
 * Where a screen's data stands: loading, loaded with a value, or failed.
 */
sealed class LoadState<out T> : Serializable

object LoadingState : LoadState<Nothing>()

data class IdleState<out T>(val value: T) : LoadState<T>()

class ErrorState(val throwable: Throwable) : LoadState<Nothing>()
