/*
 * Four sides on which a tooltip can be placed relative to its target.
 */
package com.zenlevan.components.product.widgets

enum class TooltipPosition {
    Top,
    Bottom,
    Right,
    Left,
}
