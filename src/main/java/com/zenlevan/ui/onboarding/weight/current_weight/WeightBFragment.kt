/*
 * Renders WeightBScreen from the user data flow and writes unit and weight choices back to the
 * user data view model. The emoji variant comes from the screen config for this screen id.
 * Continue tracks the click, then moves on.
 */
package com.zenlevan.ui.onboarding.weight.current_weight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeightBFragment : Hilt_WeightBFragment() {

    override val titleRes = common.R.string.ob_weight_b_title
    override val screenId = OnBoardingScreen.WEIGHT_B
    /**
     * WeightBScreen gets onContinueClick directly instead.
     */
    override val hasContinueButton: Boolean = false

    // Falls back to the first modification when the screen config has no matching key
    private val emojiModification: EmojiModification by lazy {
        // Resolved once on first access, so later config changes are ignored; "new_emoji" gives
        // NEW, anything else OLD.
        EmojiModification.values().firstOrNull { it.key == modification }
            ?: EmojiModification.values()[0]
    }

    /**
     * Any null along the chain yields an empty string.
     */
    private val modification: String
        get() = onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification
            ?: ""

    @Composable
    override fun ScreenContent() {
        // Recomposes on every emission, so unit and weight updates show at once.
        val userData by userDataViewModel.userDataFlow.collectAsState()

        WeightBScreen(
            units = userData.units,
            weight = userData.weight,
            emojiModification = emojiModification,
            getBmi = userData::bmi,
            onUnitsSelected = { userDataViewModel.updateUnits(it) },
            onWeightSelected = {
                userDataViewModel.updateWeight(it)
            },
            onContinueClick = ::onContinueClick
        )
    }

    private fun onContinueClick() {
        trackContinueClick()
        goToNextScreen()
    }

    override fun createUserProperties(): Map<String, Any?> {
        val userData = userDataViewModel.userDataFlow.value
        // No BMI yields a null bmi_group.
        val bmiGroup = userData.bmi?.let { BmiType.getBmiType(it).key }
        return mapOf(
            "weight" to userData.weightKg,
            "bmi_group" to bmiGroup,
        )
    }
}
