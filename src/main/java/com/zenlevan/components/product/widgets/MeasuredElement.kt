/*
 * Holds a layout child with its index, mutable height and height bounds.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.layout.Measurable

internal data class MeasuredElement(
    val index: Int,
    val measurable: Measurable,
    var height: Int,
    val minHeight: Int,
    val maxHeight: Int
)
