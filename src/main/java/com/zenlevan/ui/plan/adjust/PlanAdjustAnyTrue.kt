package com.zenlevan.ui.plan.adjust

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether any of the combined flags is set.
 */
internal suspend fun planAdjustAnyTrue(
    flowCollector: FlowCollector<Boolean>,
    values: Array<Boolean>
) = flowCollector.emit(values.any { it })
