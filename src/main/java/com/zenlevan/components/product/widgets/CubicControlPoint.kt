package com.zenlevan.components.product.widgets

/**
 * A cubic bezier control point given as fractions of the box spanned by a curve's two end points:
 * x from its left edge, y upward from its bottom edge.
 */
data class CubicControlPoint(val x: Float, val y: Float)
