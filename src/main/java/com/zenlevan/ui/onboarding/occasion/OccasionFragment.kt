/*
 * Shows an onboarding step that asks for an occasion and, unless the user picks NO, a second step
 * for its date, switching between the two inside one Compose host. Collected user data drives the
 * title, the selected option and the fragment's Continue button. Side effects rewire that button
 * whenever the inner step changes. Choosing a date or skipping tracks the click and advances.
 * Analytics properties read the same stored occasion and date.
 */
package com.zenlevan.ui.onboarding.occasion

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.models.Occasion
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_core.extention.toApiFormat

@AndroidEntryPoint
class OccasionFragment : Hilt_OccasionFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.OCCASION

    @Composable
    override fun ScreenContent() {
        val state = userDataViewModel.userDataFlow.collectAsState()
        // rememberSaveable keeps the inner step across configuration changes, so a rotation on the
        // date step stays on it.
        val  screenState = rememberSaveable { mutableStateOf(Screen.OCCASION) }

        // Reruns on each change of inner step. On OCCASION the button is shown and its click
        // either finishes or moves to DATE. On DATE it is hidden and its listener cleared, so the
        // date screen's own buttons drive navigation.
        SideKeyEffect(screenState.value) {
            binding.btnContinue.run {
                visibility = if (screenState.value == Screen.OCCASION) View.VISIBLE else View.GONE

                if (screenState.value == Screen.OCCASION) {
                    setOnClickListener {
                        // state.value is read when the click happens, so the latest selected
                        // occasion picks the branch, not the one seen when the effect ran.
                        if (state.value.occasion == Occasion.NO) {
                            trackContinueClick()
                            goToNextScreen()
                        } else {
                            screenState.value = Screen.DATE
                        }
                    }
                } else {
                    setOnClickListener(null)
                }
            }
        }

        // Keyed on whether occasion is null, so the enable state is pushed only when that flips.
        // Going from null to a selection enables Continue; switching between two picks does not
        // rerun this.
        SideKeyEffect(state.value.occasion == null) {
            updateContinueButtonEnable(state.value.occasion != null)
        }

        // Back returns from DATE to OCCASION; on OCCASION this handler is disabled and back falls
        // through to other handlers.
        BackHandler(enabled = screenState.value == Screen.DATE) {
            screenState.value = Screen.OCCASION
        }
        Crossfade(screenState.value) { targetScreen ->
            when (targetScreen) {
                Screen.OCCASION -> {
                    // Keyed on goal and gender, though only goal chooses the string; a null goal
                    // gets the lose-weight title.
                    val title = remember(
                        state.value.goal,
                        state.value.gender,
                    ) {
                        when (state.value.goal) {
                            UserGoal.WEIGHT_LOSS_MAN,
                            UserGoal.WEIGHT_LOSS,
                            null,
                            -> common.R.string.ob_occasion_title_lose_weight

                            UserGoal.MUSCLE_GAIN ->
                                common.R.string.ob_occasion_title_muscle_gain

                            UserGoal.BIKINI_BODY ->
                                common.R.string.ob_occasion_title_bikini_body

                            UserGoal.POSTPARTUM_RECOVERY ->
                                common.R.string.ob_occasion_title_get_fit
                        }
                    }
                    // Without keys, the config is read once while this branch stays composed;
                    // missing config or modification leaves subtitle and emoji on through the true
                    // defaults.
                    val modification = remember {
                        onBoardingViewModel.testaniaFlow?.getScreenData(screenId)?.legacyScreenConfig?.occasionModification
                    }

                    OccasionScreen(
                        title = stringResource(title),
                        subtitleEnabled = modification?.subtitleEnabled ?: true,
                        emojiEnabled = modification?.imageEnabled ?: true,
                        selectedOccasion = state.value.occasion,
                        onSelectOccasion = userDataViewModel::updateOccasion,
                    )
                }
                Screen.DATE -> {
                    val modification = remember {
                        onBoardingViewModel.testaniaFlow?.getScreenData(screenId)?.legacyScreenConfig?.dateModification
                    }
                    // The date passed in is remembered once on entering this step, so later
                    // updates to the stored date do not reset the picker.
                    OccasionDateScreen(
                        subtitleEnabled = modification?.subtitleEnabled ?: true,
                        currentSelectedDate = remember { state.value.occasionDate },
                        onContinue = {
                            userDataViewModel.updateOccasionDate(it)
                            trackContinueClick()
                            goToNextScreen()
                        },
                        onSkipClick = {
                            trackContinueClick()
                            goToNextScreen()
                        },
                    )
                }
            }
        }
    }

    /**
     * Reads the flow's current value outside composition; a null occasion or date is sent as a
     * null value under its key.
     */
    override fun createUserProperties(): Map<String, Any?> {
        val occasion = userDataViewModel.userDataFlow.value.occasion
        val occasionDate = userDataViewModel.userDataFlow.value.occasionDate

        return mapOf(
            "occasion" to occasion?.key,
            "occasion_date" to occasionDate?.toApiFormat(),
        )
    }

    /**
     * Inner steps of this fragment, starting at OCCASION.
     */
    private enum class Screen {
        OCCASION,
        DATE
    }
}
