/*
 * Previews the big-option onboarding list with the female problem zone items, showing the first
 * item as selected and ignoring clicks.
 */
@file:JvmName("ProblemZonesCFragmentKt")

package com.zenlevan.ui.onboarding.problem_zones.c

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        val provider = FemaleProblemZonesCProvider()
        val items = provider.getItems()
        // listOfNotNull turns an empty item list into no selection rather than a null entry.
        val selectedItem = provider.getItems().firstOrNull()
        OnBoardingOptionBigContent(items, { }, listOfNotNull(selectedItem))
    }
}
