/*
 * Holds one composable lambda, created once under a fixed key, that shows
 * CastDialogHorizontalContent with a no-op callback. It is drawn unless its masked flags equal
 * 0b0010 while the composer is skipping.
 */
@file:Suppress("ObjectPropertyName", "UndesirableClassUsage", "FunctionName", "UNCHECKED_CAST")

package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CastDialogHorizontalContentKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
    -336347378, false) { thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1011 !=
              0b0010 ||
              !thisComposed.skipping) {
              CastDialogHorizontalContent({  })
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function2<Composer, Int, Unit>
}
