/*
 * Shows the training-duration onboarding step as a single-choice list of all TrainingDuration
 * values. A click calls updateTrainingDuration, the new user data comes back through
 * collectAsState, and recomposition marks the selection and enables Continue.
 */
package com.zenlevan.ui.onboarding.training_duration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.onboarding.models.TrainingDuration
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingDurationFragment : Hilt_TrainingDurationFragment() {
    override val screenId = OnBoardingScreen.TRAINING_DURATION
    override val titleRes: Int = R.string.training_duration_title

    @Composable
    override fun ScreenContent() {
        val value = userDataViewModel.userDataFlow.collectAsState()
        // Runs on every recomposition, so Continue stays disabled while no duration is chosen.
        updateContinueButtonEnable(value.value.trainingDuration != null)
        OnBoardingSingleOptionCenterContent(
            items = TrainingDuration.values().toList(),
            selectedItem = value.value.trainingDuration,
            onItemClicked = userDataViewModel::updateTrainingDuration,
        )
    }

    /**
     * Reads the flow's current value directly; before any choice the property value is null.
     */
    override fun createUserProperties(): Map<String, Any?> {
        return mapOf(
            "training_duration" to userDataViewModel.userDataFlow.value.trainingDuration?.key
        )
    }
}
