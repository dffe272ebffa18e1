/*
 * Passes on every value of upstream except the first count, counting skipped values afresh in each
 * collect call; a count of zero or less skips nothing.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropFlow<T>(val upstream: Flow<T>, val count: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var skipped = 0
        upstream.collect(FlowCollector { value ->
            if (skipped >= count) {
                collector.emit(value)
            } else {
                skipped++
            }
        })
    }
}
