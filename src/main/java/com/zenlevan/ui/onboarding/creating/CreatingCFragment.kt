package com.zenlevan.ui.onboarding.creating

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

@AndroidEntryPoint
class CreatingCFragment : Hilt_CreatingCFragment(), BackPressNotEnable {

    override val screenId: OnBoardingScreen = OnBoardingScreen.CREATING_C
    /**
     * There is no shared continue button; the step advances only when the screen content calls
     * onContinue, reporting this screen's id.
     */
    override val hasContinueButton: Boolean = false

    @Composable
    override fun ScreenContent() {
        CreatingCScreenContent(
            modifier = Modifier.fillMaxSize(),
            onContinue = {
                onBoardingViewModel.updateStep(screenId)
            }
        )
    }
}
