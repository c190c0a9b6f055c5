/*
 * Renders BehaveResultAScreen with fixed sample data for IDE previews across all languages and
 * several devices. The map holds sample scores for six behaviour screens, and the total is passed
 * straight in rather than computed from them.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.zenlevan.domain.model.testania.screen_config.BehaveIntroAConfig
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult
import com.zenlevan.util.testania.OnBoardingScreen

@Composable
@PreviewAllLanguages
@PreviewDevices
private fun BehaveResultAScreenSample() {
    // The context is captured here and used inside remember to turn label resource ids into
    // strings.
    val context = LocalContext.current

    BehaveResultAScreen(
        isNegative = true,
        scoring = mapOf(
            OnBoardingScreen.BEHAVE_EATING_A.key to 3,
            OnBoardingScreen.BEHAVE_CHOICE_A.key to 2,
            OnBoardingScreen.BEHAVE_IMPULSE_A.key to 3,
            OnBoardingScreen.BEHAVE_OLD_HABITS_A.key to 4,
            OnBoardingScreen.BEHAVE_ROUTINES_A.key to 5,
            OnBoardingScreen.BEHAVE_MULTITASKING_A.key to 3
        ),
        scoringResult = 15,
        behaveResult = BehaveResult.getBehaveResult(15),
        labelsTextList = remember {
            BehaveIntroAConfig.Modification.GRAPH_V1.labelsResList.map { context.getString(it) }
        }
    )
}
