/*
 * Shows the attitude onboarding step. The composable reads the user data flow, lists every
 * Attitude value and sends taps to the view model. The stored choice then marks the selected
 * option and fills the user properties map.
 */
package com.zenlevan.ui.onboarding.attitude

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.onboarding.models.Attitude
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttitudeFragment : Hilt_AttitudeFragment() {

  override val titleRes = common.R.string.attitude_do_you_like_body_title
  override val screenId: OnBoardingScreen =
    OnBoardingScreen.ATTITUDE

  @Composable
  override fun ScreenContent() {
    val state = userDataViewModel.userDataFlow.collectAsState()
    // Runs on each recomposition, so the flag follows the stored attitude, and null gives false.
    updateContinueButtonEnable(state.value.attitude != null)
    AttitudeScreenContent(
      items = Attitude.values().toList(),
      selectedItem = state.value.attitude,
      onItemClicked = ::onItemSelected,
    )
  }

  private val savedItem: Attitude? get() = userDataViewModel.userDataFlow.value.attitude

  private fun onItemSelected(item: Attitude) {
    userDataViewModel.updateAttitude(item)
  }

  /**
   * savedItem reads the flow's value at call time, so the key is null if nothing was picked.
   */
  override fun createUserProperties() = mapOf(
    "attitude" to savedItem?.key,
  )
}
