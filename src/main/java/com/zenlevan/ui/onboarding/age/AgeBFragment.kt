package com.zenlevan.ui.onboarding.age

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgeBFragment : Hilt_AgeBFragment() {

    override val titleRes = common.R.string.ob_age_b_title
    override val screenId = OnBoardingScreen.AGE_B
    /**
     * Continue is reached through onContinueButtonClick, passed to UserFieldAgeBScreen below.
     */
    override val hasContinueButton = false

    @Composable
    override fun ScreenContent() {
        val userData = userDataViewModel.userDataFlow.collectAsState()

        // remember keeps the same function references across recompositions. Age is recomputed
        // only when the user data changes, and it may be null.
        UserFieldAgeBScreen(
            age = remember(userData.value) { userData.value.ageOrNull },
            onAgeChanged =
            remember(userDataViewModel) { userDataViewModel::updateAge },
            onContinueButtonClick = remember(this) { this::onContinueClick }
        )
    }

    private fun onContinueClick() {
        // Tracking runs before navigation, while this screen is still current.
        trackContinueClick()
        goToNextScreen()
    }

    /**
     * Reads age at call time, so it is null if none has been set.
     */
    override fun createUserProperties() = mapOf(
        "age" to userDataViewModel.userDataFlow.value.ageOrNull,
    )
}
