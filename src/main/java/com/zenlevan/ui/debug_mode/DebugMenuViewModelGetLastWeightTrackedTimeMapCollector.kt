/*
 * Formats each emitted value, cast to a nullable LocalDateTime, with toApiFormat and forwards it,
 * so null stays null.
 */
package com.zenlevan.ui.debug_mode

import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.extention.toApiFormat

class DebugMenuViewModelGetLastWeightTrackedTimeMapCollector<T>(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as LocalDateTime?)?.toApiFormat())
    }
}
