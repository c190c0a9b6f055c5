package com.zenlevan.ui.onboarding.water

import androidx.compose.runtime.Composable

import com.zenlevan.onboarding.models.Water

// Sample content with every option listed and the largest amount selected
internal val waterFragmentContentPreview: @Composable () -> Unit = {
    WaterFragmentContent(
        Water.values().toList(),
        Water.OVER_TEN,
        {},
    )
}
