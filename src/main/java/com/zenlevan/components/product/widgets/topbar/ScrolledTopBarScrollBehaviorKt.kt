@file:JvmName("ScrolledTopBarScrollBehaviorKt")

package com.zenlevan.components.product.widgets.topbar

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Creates and remembers a [ScrolledTopBarScrollBehavior] to be used with top app bars that
 * need to react to nested scrolling.
 *
 * @param initialTopBarHeight initial height of the top bar
 */
@Composable
fun rememberToolbarScrollBehavior(
  initialTopBarHeight: Float,
): ScrolledTopBarScrollBehavior {
  // Only the state and the decay spec are remembered; the behavior itself is built again on each
  // recomposition.
  val state = rememberScrolledTopBarState(initialTopBarHeight)
  return ScrolledTopBarScrollBehavior(
    state,
    flingAnimationSpec = rememberSplineBasedDecay(),
  )
}

/**
 * Invokes a specific animation that brings the top bar to a fully-collapsed or fully-expanded
 * position, depending on its current state.
 */
internal suspend fun snapToolbar(
  state: ScrolledTopBarState,
) {
  if (state.scrollOffset >= 0f || state.scrollOffset <= -state.topBarHeight) {
    // Already fully shown or hidden, nothing to do
    return
  }
  // Animates from the current offset, writing each frame through the clamping setter.
  AnimationState(initialValue = state.scrollOffset).animateTo(
    targetValue = if (state.collapsedFraction < 0.5f) 0f else -state.topBarHeight,
    animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
  ) { state.scrollOffset = this.value }
}

/**
 * Invokes a specific animation that moves the top bar vertically with a fling scroll action.
 *
 * @return the remaining velocity of the fling after the top bar has consumed its part.
 */
internal suspend fun flingToolbar(
  state: ScrolledTopBarState,
  initialVelocity: Float,
  flingAnimationSpec: DecayAnimationSpec<Float>?,
): Velocity {

  var velocityLeft = initialVelocity

  // A fling scroll is encountered. Let the top bar scroll to the desired destination with an
  // offset animation.
  if (flingAnimationSpec != null && abs(initialVelocity) > 1f) {
    // The decay runs from zero, so each frame applies only the change since the previous frame.
    var lastValue = 0f
    AnimationState(
      initialValue = 0f,
      initialVelocity = initialVelocity,
    )
      .animateDecay(
        animationSpec = flingAnimationSpec,
      ) {

        val delta = value - lastValue
        val initialHeightOffset = state.scrollOffset
        state.scrollOffset += delta
        // This is what the clamping setter actually applied. Falling more than half a pixel short
        // means the bar hit a bound, so the fling stops and its last velocity is returned.
        val consumed = abs(initialHeightOffset - state.scrollOffset)
        lastValue = value
        velocityLeft = velocity
        // avoid rounding errors and stop if anything is unconsumed
        if (abs(delta - consumed) > 0.5f) {
          cancelAnimation()
        }
      }
  }

  return Velocity(0f, velocityLeft)
}
