package com.rennovik.app.home.discover

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the load states whose refresh has finished
class NotLoadingFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws when T is not CombinedLoadStates.
        if ((value as CombinedLoadStates).refresh is LoadState.NotLoading) {
            downstream.emit(value)
        }
    }
}
