/*
 * Renders the female body type options inside the onboarding theme with clicks ignored. The first
 * item is shown as selected, so getItems is called twice.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a

import androidx.compose.runtime.Composable

import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme

@Composable
private fun Preview() {
    OnBoardingTheme {
        val provider = FemaleActualBodyTypeAItemProvider()


        OnBoardingOptionBigContent(
            items = provider.getItems(),
            onItemClicked = {},
            selectedItems = listOfNotNull(provider.getItems().firstOrNull())
        )
    }
}
