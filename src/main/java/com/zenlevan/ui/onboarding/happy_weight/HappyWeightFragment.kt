/*
 * Shows the happy-weight onboarding question as a single-choice list of year options and stores
 * the pick in the shared user data view model. The title and the list both depend on a
 * modification string read from this screen's test-flow config. The content observes userDataFlow,
 * so a selection redraws the chosen item and enables the continue button. The saved choice's key
 * is reported as the "happy_weight" user property.
 */
package com.zenlevan.ui.onboarding.happy_weight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.onboarding.models.HappyWeightYears
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HappyWeightFragment : Hilt_HappyWeightFragment() {
    override val screenId = OnBoardingScreen.HAPPY_WEIGHT
    /**
     * An unknown or empty modification falls back to the first Title entry, and the lazy value is
     * fixed at first read.
     */
    override val titleRes: Int by lazy {
        (Title.values()
            .find { it.key == modification } ?: Title.values()[0])
            .id
    }
    /**
     * Only the weight modification gets HAPPY_WEIGHT, and any other value, even empty, gets the
     * body-image list.
     */
    private val items: List<HappyWeightYears> by lazy {
        if (modification == Title.WEIGHT.key) itemsWeight else itemsBodyImage
    }

    @Composable
    override fun ScreenContent() {
        val userDataState = userDataViewModel.userDataFlow.collectAsState()
        updateContinueButtonEnable(userDataState.value.happyWeightYears != null)
        HappyWeightFragmentContent(
            items = items,
            selectedItem = userDataState.value.happyWeightYears,
            onItemClicked = ::onItemSelected,
        )
    }

    private fun getSavedItem(): HappyWeightYears? =
        userDataViewModel.userDataFlow.value.happyWeightYears

    private fun onItemSelected(item: HappyWeightYears) {
        userDataViewModel.updateHappyWeightYears(item)
    }

    override fun createUserProperties(): Map<String, Any?> =
        mapOf("happy_weight" to getSavedItem()?.key)

    /**
     * A missing link anywhere in the config chain yields an empty string.
     */
    private val modification: String
        get() = onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification
            ?: ""

    companion object {
        private val itemsWeight = listOf(
            HappyWeightYears.LESS_THEN_ONE,
            HappyWeightYears.ONE_TO_TWO,
            HappyWeightYears.MORE_THAN_THREE,
            HappyWeightYears.HAPPY_WEIGHT,
            HappyWeightYears.NEVER,
        )
        private val itemsBodyImage = listOf(
            HappyWeightYears.LESS_THEN_ONE,
            HappyWeightYears.ONE_TO_TWO,
            HappyWeightYears.MORE_THAN_THREE,
            HappyWeightYears.HAPPY_BODY_IMAGE,
            HappyWeightYears.NEVER,
        )
    }
}
