/*
 * Renders the duration picker in the IDE preview without a fragment or view model.
 */
package com.zenlevan.ui.onboarding.training_duration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.onboarding.models.TrainingDuration

@Composable
@Preview(showBackground = true)
private fun Preview() {
    OnBoardingTheme {
        // Preselects the first enum value and ignores clicks, so the selected style shows without
        // state.
        OnBoardingSingleOptionCenterContent(
            items = TrainingDuration.values().toList(),
            selectedItem = TrainingDuration.values().first(),
            onItemClicked = {},
        )
    }
}
