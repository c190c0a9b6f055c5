/*
 * Holds a composable lambda that renders BehaveResultBScreen for a fixed score of 15 and its
 * matching result.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.runtime.Composable
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult

internal object ComposableSingletonsBehaveResultBScreen {
  val lambda: @Composable () -> Unit = {
    BehaveResultBScreen(15, BehaveResult.getBehaveResult(15))
  }
}
