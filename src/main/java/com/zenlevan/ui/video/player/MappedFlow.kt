/*
 * Exposes a Flow<T> as a Flow<String> by collecting the source into a MappedFlowCollector that
 * wraps the downstream collector.
 */
package com.zenlevan.ui.video.player

import kotlinx.coroutines.flow.Flow

class MappedFlow<T>(
    private val thisUnsafeTransformInlined: kotlinx.coroutines.flow.Flow<T>
) : Flow<String> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        thisUnsafeTransformInlined.collect(MappedFlowCollector(collector))
    }
}
