package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes [action] on [collector] with [cause]. If the action throws, [cause] is attached to the
 * thrown exception as suppressed (unless it is that same exception) before it is rethrown.
 */
suspend fun <T> safeInvoke(
    collector: FlowCollector<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        collector.action(cause)
    } catch (e: Throwable) {
        // Skip when cause is e itself, because a throwable cannot suppress itself.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
