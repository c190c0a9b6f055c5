/*
 * Holds composable lambdas that render the little and big option lists with every
 * SimpleObOptionWithIcon value, a remembered no-op selection callback, and ITEM_2 preselected.
 */
package com.zenlevan.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object `ComposableSingletons$OnBoardingOptionBigContentKt` {
  internal val `lambda$-967634100`: @Composable () -> Unit = {
    OnBoardingOptionLittleContent(
      SimpleObOptionWithIcon.values().toList(),
      remember<(SimpleObOptionWithIcon) -> Unit> { {} },
      listOf(SimpleObOptionWithIcon.ITEM_2)
    )
  }

  internal val `lambda$-1468035364`: @Composable () -> Unit = {
    OnBoardingOptionBigContent(
      SimpleObOptionWithIcon.values().toList(),
      remember<(SimpleObOptionWithIcon) -> Unit> { {} },
      SimpleObOptionWithIcon.ITEM_2
    )
  }
}
