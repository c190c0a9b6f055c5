/*
 * Rotates a shared tooltip position on a fixed timer until its coroutine is cancelled.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Moves the tooltip clockwise around its anchor every 4 seconds, forever. */
internal suspend fun cycleTooltipPosition(position: MutableState<TooltipPosition>) {
    // The first move waits 4 s, so the starting position is shown for a full period.
    delay(4_000)
    // Ends only by cancellation, which delay checks. Starting from Left: Top at 4 s, Right at 8 s.
    while (true) {
        when (position.value) {
            TooltipPosition.Top -> TooltipPosition.Right
            TooltipPosition.Bottom -> TooltipPosition.Left
            TooltipPosition.Right -> TooltipPosition.Bottom
            TooltipPosition.Left -> TooltipPosition.Top
        }
            .let { position.value = it }
        delay(4_000)
    }
}
