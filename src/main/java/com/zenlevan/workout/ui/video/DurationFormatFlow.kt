/*
 * Wraps a Duration flow so its collectors get mm:ss strings instead, with each element formatted
 * as it is collected.
 */
package com.zenlevan.workout.ui.video

import java.time.Duration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DurationFormatFlow(
    private val flow: Flow<Duration>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects the upstream again through a new DurationFormatCollector.
        flow.collect(DurationFormatCollector(collector))
    }
}
