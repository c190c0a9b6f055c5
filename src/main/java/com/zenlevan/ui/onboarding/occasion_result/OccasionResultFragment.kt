/*
 * Shows the occasion result screen for the current user data. The title comes from the user's
 * goal, and the date variant comes from the testania screen config. The screen reports its
 * animation progress back into Compose state, and once that reaches the finished value the
 * continue button is enabled a second later. Title and variant are resolved lazily on first
 * access, so they reflect the data at that moment.
 */
package com.zenlevan.ui.onboarding.occasion_result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OccasionResultFragment : Hilt_OccasionResultFragment() {

    companion object {
        private const val LOTTIE_STARTED = 0f
        private const val LOTTIE_FINISHED = 1f

        private const val CONTINUE_BUTTON_ENABLE_DELAY = 1000L
    }

    override val screenId: OnBoardingScreen = OnBoardingScreen.OCCASION_RESULT
    override val titleRes by lazy { getTitle() }

    private val modification by lazy {
        val key = getModificationKey()
        // An unknown or empty key, including one from a missing config, falls back to the first
        // entry, DATE_OVER_GRAPH.
        DateModification.values().find { it.key == key } ?: DateModification.values()[0]
    }

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        var lottieProgress by remember { mutableStateOf(LOTTIE_STARTED) }

        // Enable the continue button shortly after the animation has finished
        LaunchedEffect(key1 = lottieProgress) {
            // Any other value leaves the button untouched; because the effect is keyed on
            // progress, a new value cancels a pending delay before it enables the button.
            if (lottieProgress == LOTTIE_FINISHED) {
                launch {
                    delay(CONTINUE_BUTTON_ENABLE_DELAY)
                    updateContinueButtonEnable(true)
                }
            }
        }

        OccasionResultScreen(
            units = userData.units,
            occasion = userData.occasion,
            targetWeight = userData.targetWeightOrDefault,
            currentWeight = userData.weightOrDefault,
            planFinishDate = userData.planFinishDate,
            modification = modification,
            updateLottieProgress = { lottieProgress = it }
        )
    }

    private fun getTitle(): Int {
        // This reads the flow's current value once; later goal changes do not alter the lazily
        // cached title.
        return when (userDataViewModel.userDataFlow.value.goal) {
            UserGoal.MUSCLE_GAIN -> R.string.occasion_result_title_gain_muscles
            UserGoal.BIKINI_BODY, UserGoal.POSTPARTUM_RECOVERY -> R.string.occasion_result_title_get_in_shape
            else -> R.string.occasion_result_title_lose_weight
        }
    }

    /**
     * A missing step anywhere in the chain yields an empty key.
     */
    private fun getModificationKey(): String {
        return onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification.orEmpty()
    }
}
