package com.zenlevan.components.product.widgets.topbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * A state object that can be hoisted to control and observe scrolling for the toolbar.
 *
 * In most cases, this state will be created via [rememberScrolledTopBarState].
 *
 * @param initialTopBarHeight initial height of the toolbar
 */
@Stable
class ScrolledTopBarState(
  initialTopBarHeight: Float,
) {

  /** The top app bar's height, expressed in pixels */
  var topBarHeight by mutableFloatStateOf(initialTopBarHeight)

  /**
   * The top app bar offset in y-axis represented in pixels, which is used to set the y-axis offset
   * for a scrolled offset.
   */
  private var _scrollOffset by mutableFloatStateOf(0f)

  /** The scroll offset, kept between `-topBarHeight` and zero. */
  var scrollOffset: Float
    get() = _scrollOffset
    set(newOffset) {
      // Every write is clamped, so callers add raw deltas and read the real movement as the
      // difference. For example, height 200 and offset -190 plus -30 gives -200.
      _scrollOffset = newOffset.coerceIn(minimumValue = -topBarHeight, maximumValue = 0f)
    }

  /**
   * A zero height yields 0 instead of dividing by zero.
   */
  val collapsedFraction: Float
    get() = if (topBarHeight == 0f) 0f else (-scrollOffset) / topBarHeight
}
