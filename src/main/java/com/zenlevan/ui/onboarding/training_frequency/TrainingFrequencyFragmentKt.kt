/*
 * Renders the frequency picker in the IDE preview without a fragment or view model.
 */
package com.zenlevan.ui.onboarding.training_frequency

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.onboarding.models.TrainingFrequency

@Composable
@Preview(showBackground = true)
private fun Preview() {
    OnBoardingTheme {
        // Preselects the first enum value and ignores clicks, so the selected style shows without
        // state.
        OnBoardingSingleOptionCenterContent(
            items = TrainingFrequency.values().toList(),
            selectedItem = TrainingFrequency.values().first(),
            onItemClicked = {},
        )
    }
}
