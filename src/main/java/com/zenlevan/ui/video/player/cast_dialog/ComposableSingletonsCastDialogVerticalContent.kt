/*
 * Holds one composable lambda, created once under a fixed key, that shows
 * CastDialogVerticalContent full width with 16 dp side padding and 24 dp bottom padding.
 */
@file:Suppress("ObjectPropertyName", "UndesirableClassUsage", "FunctionName", "UNCHECKED_CAST")

package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$CastDialogVerticalContentKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
    2091048672, false) { thisComposed: Composer, thisChanged: Int ->
          if (
              thisChanged and 0b1011 !=
              0b0010 ||
              !thisComposed.skipping) {
              // The padding is chained before fillMaxWidth, so the content fills only the width
              // left inside the 16 dp inset on each side.
              CastDialogVerticalContent(Modifier.padding(horizontal = 16.dp).padding(bottom
                          = 24.dp).fillMaxWidth())
          } else {
            thisComposed.skipToGroupEnd()
          }
      } as Function2<Composer, Int, Unit>
}
