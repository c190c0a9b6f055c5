/*
 * Design-time preview of the centered single-option list with the FitnessLevelA options inside the
 * onboarding theme. The first option is shown selected, and clicks do nothing.
 */
package com.zenlevan.ui.onboarding.fitness_level.a

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.components.onboarding.OnBoardingTheme

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        OnBoardingSingleOptionCenterContent(
            items = FitnessLevelA.entries,
            selectedItem = FitnessLevelA.entries.firstOrNull(),
            onItemClicked = {}
        )
    }
}
