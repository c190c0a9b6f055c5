/*
 * Wraps a collector, dropping empty lists so only non-empty ones are passed through to it.
 */
package com.zenlevan.ui.plan

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyListCollector<T>(
    private val collector: FlowCollector<List<T>>
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
