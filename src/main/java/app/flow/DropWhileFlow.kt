/*
 * Skips upstream values while predicate returns true, then emits the first value that fails it and
 * every later one without calling predicate again; the flag resets per collect call.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropWhileFlow<T>(val upstream: Flow<T>, val predicate: suspend (T) -> Boolean) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var matched = false
        upstream.collect(FlowCollector { value ->
            if (matched) {
                collector.emit(value)
            } else {
                if (!predicate(value)) {
                    matched = true
                    collector.emit(value)
                }
            }
        })
    }
}
