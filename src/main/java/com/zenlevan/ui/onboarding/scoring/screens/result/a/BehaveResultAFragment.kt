/*
 * Shows the onboarding behaviour result screen: it sums the user's collected scoring answers,
 * turns the total into a BehaveResult and draws BehaveResultAScreen in the graph variant picked by
 * the Testania screen config. Every derived value is a lazy property, computed once on first
 * access, so later changes to the user data or config flow are not picked up.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.zenlevan.domain.model.testania.screen_config.BehaveResultAConfig
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BehaveResultAFragment : Hilt_BehaveResultAFragment() {

    override val screenId: OnBoardingScreen = OnBoardingScreen.BEHAVE_RESULT_A

    override val titleRes: Int by lazy { config.titleRes }

    /**
     * Takes a snapshot of the flow's current value rather than collecting it.
     */
    private val scoring: Map<String, Int>? by lazy {
        userDataViewModel.userDataFlow.value.selectedScoring
    }

    // Falls back to 6 when no scoring has been collected
    private val scoringResult: Int by lazy { scoring?.values?.toList()?.sum() ?: 6 }

    /**
     * An empty but non-null map sums to 0 and skips the fallback, so the result is then picked for
     * 0.
     */
    private val behaveResult: BehaveResult by lazy { BehaveResult.getBehaveResult(scoringResult) }

    /**
     * A null testaniaFlow, missing screen data or missing config each fall back to NEGATIVE_GRAPH.
     */
    private val config: BehaveResultAConfig.Modification by lazy {
        (onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.getActualScreenConfig<BehaveResultAConfig>()
                )?.modification
            ?: BehaveResultAConfig.Modification.NEGATIVE_GRAPH
    }

    override fun createUserProperties(): Map<String, Any> = mapOf(
        "behave_result_a" to behaveResult.analyticsProperty
    )

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current

        // Keyed on Unit, so the button is enabled once on entering composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            updateContinueButtonEnable(true)
        }

        BehaveResultAScreen(
            isNegative = config == BehaveResultAConfig.Modification.NEGATIVE_GRAPH,
            scoring = scoring.orEmpty(),
            scoringResult = scoringResult,
            behaveResult = behaveResult,
            labelsTextList = remember {
                // Label resource ids are resolved to strings once and kept across recompositions.
                config.labelsResList.map { context.getString(it) }
            }
        )
    }
}
