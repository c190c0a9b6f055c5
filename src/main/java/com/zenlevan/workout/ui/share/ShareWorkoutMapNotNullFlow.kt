/*
 * Turns a flow of indices into a flow of bitmap creator pairs. Each index is looked up in the list
 * as it arrives, and only the entries that are found are emitted, in source order.
 */
package com.zenlevan.workout.ui.share

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_compose_foundation.BitmapCreator

private class ShareWorkoutMapNotNullFlow(
    private val flow: Flow<Int>,
    private val bitmapCreators: List<Pair<BitmapCreator, BitmapCreator>?>,
): Flow<Pair<BitmapCreator, BitmapCreator>> {
    override suspend fun collect(collector: FlowCollector<Pair<BitmapCreator, BitmapCreator>>) {
        flow.collect {
            // An index outside the list, including a negative one, or a null entry emits nothing
            // instead of throwing.
            bitmapCreators.getOrNull(it)?.let {
                collector.emit(it)
            }
        }
    }
}
