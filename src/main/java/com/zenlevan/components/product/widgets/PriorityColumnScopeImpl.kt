/*
 * Turns the scope's modifier calls into parent-data modifiers; fillMaxHeight ignores fraction and
 * only sets an infinite preferred maximum height.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class PriorityColumnScopeImpl : PriorityColumnScope{
    override fun Modifier.priority(priority: Int): Modifier = this.then(PriorityModifier(priority))
    override fun Modifier.heightIn(min: Dp, max: Dp): Modifier = then(PreferredHeightModifier(max,min))
    override fun Modifier.fillMaxHeight(fraction: Float): Modifier = heightIn(max = Dp.Infinity)
}
