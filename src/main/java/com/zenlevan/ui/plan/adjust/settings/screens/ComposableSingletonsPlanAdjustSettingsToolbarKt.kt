/*
 * Holds one fixed composable lambda that draws PlanAdjustSettingsToolbar at 400 by 200 dp with an
 * empty title.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$PlanAdjustSettingsToolbarKt` {
  /**
   * Top padding is zero and the back callback does nothing.
   */
  internal val `lambda$_1825936611`: @Composable () -> Unit =
      {
          PlanAdjustSettingsToolbar(
              modifier = Modifier.size(400.dp, 200.dp),
              title = "",
              basePaddingTop = 0.0f,
              onBackClick = {
              }
          )
      }
}
