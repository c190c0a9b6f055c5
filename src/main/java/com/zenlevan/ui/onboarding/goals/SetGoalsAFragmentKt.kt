/*
 * Compose preview of the big option list, filled with the female goal items, with the first item
 * shown selected and clicks doing nothing.
 */
@file:JvmName("SetGoalsAFragmentKt")

package com.zenlevan.ui.onboarding.goals

import androidx.compose.runtime.Composable
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.ui.onboarding.goals.providers.FemaleGoalsAItemProvider

@Composable
private fun Preview() {
    OnBoardingTheme {
        val itemProvider = FemaleGoalsAItemProvider()
        OnBoardingOptionBigContent(
            items = itemProvider.getItems(),
            selectedItems = listOfNotNull(itemProvider.getItems().firstOrNull()),
            onItemClicked = { },
        )
    }
}
