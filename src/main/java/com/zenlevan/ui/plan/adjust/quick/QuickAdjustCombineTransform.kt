package com.zenlevan.ui.plan.adjust.quick

import kotlinx.coroutines.flow.FlowCollector

/**
 * An empty args array emits false, since any() finds no matching element.
 */
@JvmSuppressWildcards
internal suspend fun quickAdjustCombineTransform(
    collector: FlowCollector<Boolean?>,
    args: Array<out Boolean>
) {
    // Emit true when any of the values is true, else false
    collector.emit(args.any { it })
}
