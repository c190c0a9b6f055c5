package com.zenlevan.components.product.widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Scope available to the content of a [PriorityColumn]
 */
interface PriorityColumnScope {
    /**
     * Priority Modifier.
     * Assign a priority for [PriorityColumn] to decide which items will be rendered if constraints are insufficient
     */
    fun Modifier.priority(priority: Int): Modifier

    /**
     * Preferred Height Modifier.
     * Indicates preferred height for [PriorityColumn] to decide its layout on screen.
     */
    fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier

    /**
     * Prefers an unbounded maximum height; [fraction] is not used.
     */
    fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = heightIn(max = Dp.Infinity)
}
