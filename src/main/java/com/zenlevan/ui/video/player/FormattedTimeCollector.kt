/*
 * Formats each duration as minutes:seconds by adding it to midnight; 90 s emits 01:30, while hours
 * drop out, so 3661 s emits 01:01.
 */
package com.zenlevan.ui.video.player

import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class FormattedTimeCollector(
    private val collector: FlowCollector<String>
): FlowCollector<Duration> {

    override suspend fun emit(
        value: Duration
    ) = collector.emit(
        DateTimeFormatter
            .ofPattern("mm:ss")
            .let { LocalTime.MIDNIGHT.plus(value).format(it) }
    )
}
