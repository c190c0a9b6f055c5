/*
 * Shows the onboarding height step by passing the current user's height and units from the shared
 * view model to HeightBScreen and wiring the picker callbacks back into that view model. The
 * screen draws its own continue action, so the inherited button is turned off, and a click tracks
 * the event before moving on.
 */
package com.zenlevan.ui.onboarding.height

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeightBFragment : Hilt_HeightBFragment() {
    override val titleRes = R.string.ob_height_b_title
    override val screenId = OnBoardingScreen.HEIGHT_B
    override val hasContinueButton = false

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen whenever the user data flow emits.
        val user by userDataViewModel.userDataFlow.collectAsState()

        HeightBScreen(
            userHeight = remember(user) { user.height },
            units = remember(user) { user.units },
            onHeightSelected = remember(userDataViewModel) { userDataViewModel::updateHeight },
            onUnitsSelected = remember(userDataViewModel) { userDataViewModel::updateUnits },
            onContinueClick = remember(this) { ::onContinueClick }
        )
    }

    fun onContinueClick() {
        trackContinueClick()
        goToNextScreen()
    }

    /**
     * Reads the flow's value at call time, so the property holds the latest recorded height.
     */
    override fun createUserProperties(): Map<String, Any?> = mapOf(
        "height" to userDataViewModel.userDataFlow.value.heightCm,
    )
}
