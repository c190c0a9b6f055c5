/*
 * Emits true if any flag is true; null flags count as false.
 */
package com.zenlevan.ui.plan

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitAnyFlagSet(flags: Array<Boolean?>) {
    emit(flags.any { it == true })
}
