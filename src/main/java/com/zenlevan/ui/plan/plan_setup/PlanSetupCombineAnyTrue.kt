/*
 * Emits true if any value is true; an empty array emits false.
 */
package com.zenlevan.ui.plan.plan_setup

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitAnyTrue(values: Array<Boolean>) {
    emit(values.any { it })
}
