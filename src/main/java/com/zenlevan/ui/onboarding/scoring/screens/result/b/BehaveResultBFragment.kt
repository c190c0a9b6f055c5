/*
 * Shows the second behave result screen. It sums the selected scoring answers and maps the total
 * to a BehaveResult, then passes both to BehaveResultBScreen. It enables Continue after the
 * animation delay and reports the result as a user property.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class BehaveResultBFragment : Hilt_BehaveResultBFragment() {

    override val screenId = OnBoardingScreen.BEHAVE_RESULT_B

    // Falls back to 6 when no scoring answers were selected
    private val scoringResult: Int by lazy {
        // This value is read from the flow once, on first access, and later changes are not picked
        // up; the fallback applies only when selectedScoring is null, while an empty map sums to
        // 0.
        userDataViewModel.userDataFlow.value
            .selectedScoring?.values?.sum() ?: 6
    }
    private val behaveResult: BehaveResult by lazy {
        BehaveResult.getBehaveResult(scoringResult)
    }

    @Composable
    override fun ScreenContent() {
        // Continue becomes available once the result animation has played
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the delay starts once each time this content enters composition.
            delay(BEHAVE_RESULT_B_ANIMATION_DURATION)
            updateContinueButtonEnable(true)
        }

        BehaveResultBScreen(
            scoringResult = scoringResult,
            behaveResult = behaveResult,
        )
    }

    override fun createUserProperties(): Map<String, Any> =
        mapOf(
            "behave_result_b" to behaveResult.analyticsProperty,
        )
}
