package com.zenlevan.components.product.widgets.topbar

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [ScrolledTopBarScrollBehavior] that scrolls the top bar up or down based on the user's
 * vertical scroll input.
 *
 * @param state the [ScrolledTopBarState] that should be used to maintain the top bar's scroll
 *   position
 * @param flingAnimationSpec the animation spec that is used to animate the top bar when a fling
 *   scroll action happens
 */
class ScrolledTopBarScrollBehavior internal constructor(
    val state: ScrolledTopBarState,
    val flingAnimationSpec: DecayAnimationSpec<Float>?,
) {

  val nestedScrollConnection: NestedScrollConnection =
      object : NestedScrollConnection {

        /**
         * Moves the top bar by the vertical input before the content scrolls. Downward input is
         * left to the content; upward input is consumed as far as it changes the top bar offset.
         */
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
          // Downward input is handled after the content has scrolled
          if (available.y > 0) {
            return Offset.Zero
          }

          // Compare before and after because the setter clamps: once the bar is fully collapsed
          // the offset stays put, and the content gets all the input.
          val prevHeightOffset = state.scrollOffset
          state.scrollOffset += available.y
          if (prevHeightOffset != state.scrollOffset) {
            // The top bar moved, so consume the vertical part of the input
            return available.copy(x = 0f)
          }
          return Offset.Zero
        }

        override fun onPostScroll(
          consumed: Offset,
          available: Offset,
          source: NestedScrollSource,
        ): Offset {
          // Upward leftover, or content that scrolled up, moves the bar by what the content
          // consumed. The return reports only the clamped change.
          if (available.y < 0f || consumed.y < 0f) {
            // Scrolling down
            val oldOffset = state.scrollOffset
            state.scrollOffset += consumed.y
            return Offset(0f, state.scrollOffset - oldOffset)
          }
          // Expand top bar
          if (available.y > 0f) {
            // Downward input the content could not use expands the bar. For example, offset -40
            // with 100 available ends at 0 and reports 40.
            val prevHeightOffset = state.scrollOffset
            state.scrollOffset += available.y
            return Offset(0f, state.scrollOffset - prevHeightOffset)
          }

          return Offset.Zero
        }

        override suspend fun onPreFling(available: Velocity): Velocity = super.onPreFling(available)

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
          // Start from the default result, then add the velocity left over after the bar's own
          // fling.
          var result = super.onPostFling(consumed, available)
          // Only settle the top bar when it is partially collapsed
          if (!(state.collapsedFraction > 0.01f && state.collapsedFraction < 1f)) {
            return result
          }
          result += flingToolbar(state, initialVelocity = available.y, flingAnimationSpec)
          // Animate toolbar to either expanded or collapsed state based on remaining offset
          snapToolbar(state)
          return result
        }
      }
}
