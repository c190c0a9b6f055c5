/*
 * Compose preview of the option grid. It builds the female list directly, with no injection or
 * view model, and shows the first option as selected.
 */
package com.zenlevan.ui.onboarding.target_body_type.a

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        val provider = FemaleTargetBodyTypeAItemProvider()
        OnBoardingOptionBigContent(
            items = provider.getItems(),
            selectedItems = listOfNotNull(provider.getItems().firstOrNull()),
            onItemClicked = { }
        )
    }
}
