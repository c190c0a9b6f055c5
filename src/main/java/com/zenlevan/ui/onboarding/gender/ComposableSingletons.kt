/*
 * Holds one composable lambda that draws the big option list with every OnBoardingGender entry,
 * Female preselected and clicks ignored.
 */
package com.zenlevan.ui.onboarding.gender

import androidx.compose.runtime.Composable

import com.zenlevan.components.onboarding.OnBoardingOptionBigContent

internal object ComposableSingletons {
    internal val lambda: @Composable () -> Unit = {
        OnBoardingOptionBigContent(
            items = OnBoardingGender.entries,
            selectedItem = OnBoardingGender.Female,
            onItemClicked = {},
        )
    }
}
