package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content showing both tip variants.
internal val onBoardingTipSample: @Composable () -> Unit = {
    OnBoardingTipDefault(
        "\ud83d\udcaa",
        "Active",
        "World Health Organization recommends to do at least 10 000 steps per day as a way of achieving World Health Organization recommends to do at least 10 000 steps per day as a way of achieving",
        Modifier,
        "EASY WIN:",
        "RECOMMENDED",
        "*Arthritis Care & Research Journal"
    )
    OnBoardingTipCompact(
        "\ud83d\udcaa",
        "Active",
        "World Health Organization recommends to do at least 10 000 steps per day as a way of achieving World Health Organization recommends to do at least 10 000 steps per day as a way of achieving",
        Modifier.padding(top = 30.dp),
        "EASY WIN:",
        "RECOMMENDED",
        "*Arthritis Care & Research Journal"
    )
}
