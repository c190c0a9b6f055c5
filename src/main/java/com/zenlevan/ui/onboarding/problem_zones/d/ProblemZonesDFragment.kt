/*
 * Shows an onboarding step where the user picks problem zones and stores the picks in shared user
 * data. The lazily fetched screen config sets the title, body image and colour. The
 * userDataViewModel flow supplies the gender and current picks, and each tap goes back to that
 * view model. The new list then recomposes the screen and sets whether Continue is enabled.
 */
package com.zenlevan.ui.onboarding.problem_zones.d

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zenlevan.core.models.Gender
import com.zenlevan.domain.model.testania.screen_config.ProblemZonesDScreenConfig
import com.zenlevan.onboarding.models.ObProblemZoneD
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProblemZonesDFragment : Hilt_ProblemZonesDFragment() {

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.PROBLEM_ZONES_D
    override val titleRes: Int
        get() = screenModification.titleModification.titleRes
    /**
     * Lazy, so the config lookup runs on first use, such as the first titleRes read, and not when
     * the fragment is constructed.
     */
    private val screenModification by lazy { onBoardingViewModel.getScreenData(screenId).getActualScreenConfig<ProblemZonesDScreenConfig>() }

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        // A missing gender falls back to OTHER, so only an explicit MALE selects the male image
        // set.
        val data = rememberProblemZonesB(
            isMale = (userData.gender ?: Gender.OTHER) == Gender.MALE,
            isNormalBody = screenModification.imageModification == ProblemZonesDScreenConfig.ImageModification.NORMAL,
            isGradient = screenModification.contentZoneColor == ProblemZonesDScreenConfig.ContentZoneColorModification.GREEN
        )
        ProblemZonesDContent(
            data = data,
            selected = userData.problemZonesD ?: listOf(),
            onChangeSelection = ::addOrRemoveProblemZoneD
        )
        // Keyed on the list, so it reruns only when the picks change; a null or empty list
        // disables Continue.
        LaunchedEffect(userData.problemZonesD) {
            updateContinueButtonEnable(!userData.problemZonesD.isNullOrEmpty())
        }
    }

    override fun createUserProperties(): Map<String, List<String>?> {
        val problemZonesD = userDataViewModel.userDataFlow.value.problemZonesD
        // With no picks the value is null, which gives a map of problem_zones_d to null rather
        // than to an empty list.
        return mapOf("problem_zones_d" to problemZonesD?.map { it.key })
    }

    private fun addOrRemoveProblemZoneD(problemZoneD: ObProblemZoneD) {
        userDataViewModel.updateProblemZoneD(problemZoneD)
    }
}
