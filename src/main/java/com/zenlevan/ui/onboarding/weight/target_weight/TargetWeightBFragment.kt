/*
 * Shows the target-weight onboarding step by rendering TargetWeightBScreen from the user data flow
 * in userDataViewModel. Unit and target-weight picks go back to the view model, and each new
 * emission recomposes the screen. Continue is handled by the screen's own callback, which tracks
 * the click and then navigates. User properties read the flow's current value and report the
 * target weight in kg plus a weight group key.
 */
package com.zenlevan.ui.onboarding.weight.target_weight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState

import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class TargetWeightBFragment : Hilt_TargetWeightBFragment() {
  override val titleRes: Int = common.R.string.ob_target_weight_b_title

  override val screenId: OnBoardingScreen = OnBoardingScreen.TARGET_WEIGHT_B

  override val hasContinueButton: Boolean = false

  @Composable
  public override fun ScreenContent() {
    // collectAsState recomposes ScreenContent whenever the view model emits a new user.
    val userData: State<OnBoardingUser> = userDataViewModel.userDataFlow.collectAsState()
    val targetWeight: Double? = userData.value.targetWeight
    val units: Units = userData.value.units
    val user: OnBoardingUser = userData.value
    TargetWeightBScreen(units = units, targetWeight = targetWeight, getWeightDiff =
        user::weightsPercentageDiff, onUnitsSelected = userDataViewModel::updateUnits, onTargetWeightSelected =
        { it?.let(userDataViewModel::updateTargetWeight) }, onContinueClick = ::onContinueClick)
  }

  private fun onContinueClick() {
    // The click is tracked before navigating away.
    trackContinueClick()
    goToNextScreen()
  }

  protected override fun createUserProperties(): Map<String, Any?> {
    val user: OnBoardingUser = userDataViewModel.userDataFlow.value
    val weightsPercentageDiff: Double? = user.weightsPercentageDiff
    var weightGroupKey: String? = null
    // With no percentage difference, weight_group is sent as null.
    if (weightsPercentageDiff != null) {
      weightGroupKey = WeightGroup.getWeightGroup(user.units, weightsPercentageDiff).key
    }
    val weight: OnBoardingUser = userDataViewModel.userDataFlow.value
    return mapOf(
        "weight" to weight.targetWeightKg, "weight_group" to weightGroupKey
    )
  }
}
