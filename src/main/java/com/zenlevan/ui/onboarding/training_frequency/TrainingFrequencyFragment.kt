/*
 * Shows the training-frequency onboarding step as a single-choice list of all TrainingFrequency
 * values. A click calls updateTrainingFrequency, the new user data comes back through
 * collectAsState, and recomposition marks the selection and enables Continue.
 */
package com.zenlevan.ui.onboarding.training_frequency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.onboarding.models.TrainingFrequency
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingFrequencyFragment : Hilt_TrainingFrequencyFragment() {
    override val screenId = OnBoardingScreen.TRAINING_FREQUENCY
    override val titleRes: Int = R.string.training_frequency_title

    @Composable
    override fun ScreenContent() {
        val value = userDataViewModel.userDataFlow.collectAsState()
        // Runs on every recomposition, so Continue stays disabled while no frequency is chosen.
        updateContinueButtonEnable(value.value.trainingFrequency != null)
        OnBoardingSingleOptionCenterContent(
            items = TrainingFrequency.values().toList(),
            selectedItem = value.value.trainingFrequency,
            onItemClicked = userDataViewModel::updateTrainingFrequency,
        )
    }

    /**
     * Reads the flow's current value directly; before any choice the property value is null.
     */
    override fun createUserProperties(): Map<String, Any?> {
        return mapOf(
            "training_frequency" to userDataViewModel.userDataFlow.value.trainingFrequency?.key
        )
    }
}
