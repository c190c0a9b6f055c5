/*
 * Holds a composable lambda that renders the sleep options with BETWEEN_FIVE_SIX preselected and
 * clicks ignored.
 */
package com.zenlevan.ui.onboarding.sleep

import androidx.compose.runtime.Composable
import com.zenlevan.onboarding.models.Sleep

internal object ComposableSingletonsSleepFragment {
  val lambda: @Composable () -> Unit = {
    SleepFragmentContent(Sleep.values().toList(), Sleep.BETWEEN_FIVE_SIX, {})
  }
}
