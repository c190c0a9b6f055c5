/*
 * Holds a composable lambda that renders the centered single-option content with every
 * SimpleObOption value, ITEM_2 selected and a no-op callback.
 */
package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object `ComposableSingletons$OnBoardingSingleOptionCenterContentKt` {
  internal val `lambda$-606247050`: @Composable () -> Unit = {
    OnBoardingSingleOptionCenterContent(
      SimpleObOption.values().toList(),
      SimpleObOption.ITEM_2,
      remember<(SimpleObOption) -> Unit> { {} }
    )
  }
}
