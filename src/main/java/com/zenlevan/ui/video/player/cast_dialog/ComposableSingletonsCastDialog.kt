/*
 * Keeps two composable lambdas, each created once under its own fixed integer key. Each renders
 * CastDialog with a no-op callback, true and a fixed internal-name string: lambda-1 in portrait,
 * lambda-2 in landscape.
 */
@file:Suppress("ObjectPropertyName", "UndesirableClassUsage", "FunctionName", "UNCHECKED_CAST")

package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CastDialogKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
    -2000667627, false) { thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1011 !=
              0b0010 ||
              !thisComposed.skipping) {
              CastDialog({  }, true, "workoutTypeInternalName", orientationState = OrientationState.PORTRAIT)
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function2<Composer, Int, Unit>

  internal val `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
    -1372363225, false) { thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1011 !=
              0b0010 ||
              !thisComposed.skipping) {
              CastDialog({  }, true, "workoutTypeInternalName", orientationState = OrientationState.LANDSCAPE)
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function2<Composer, Int, Unit>
}
