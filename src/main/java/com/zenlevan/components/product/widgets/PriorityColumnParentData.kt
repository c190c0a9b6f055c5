/*
 * Per-child layout hints for a priority column; unset heights stay Dp.Unspecified and priority
 * stays 0.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.unit.Dp

internal data class PriorityColumnParentData(
    val priority: Int = 0,
    val preferredMaxHeight: Dp = Dp.Unspecified,
    val preferredMinHeight: Dp = Dp.Unspecified,

)
