/*
 * Holds a composable preview lambda that renders TargetWeightBScreen with a fixed metric user and
 * no-op callbacks. The weight difference is computed from a copy of the default user with both
 * weights set.
 */
package com.zenlevan.ui.onboarding.weight.target_weight

import androidx.compose.runtime.Composable

import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.OnBoardingUser

public object ComposableSingletonsTargetWeightBScreenKt {
  // Preview content: a metric user going from 63 kg to 65 kg.
  internal val lambda: @Composable () -> Unit = {
    val user: OnBoardingUser = OnBoardingUser.DEFAULT_USER.copy(weight = 63.0, targetWeight = 65.0)
    TargetWeightBScreen(units = Units.METRIC, targetWeight = 65.0, getWeightDiff =
        user::weightsPercentageDiff, onUnitsSelected = {}, onTargetWeightSelected = {},
        onContinueClick = {})
  }
}
