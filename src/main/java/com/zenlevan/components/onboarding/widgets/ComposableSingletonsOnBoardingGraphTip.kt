package com.zenlevan.components.onboarding.widgets

import androidx.compose.runtime.Composable

// Sample content for the graph tip.
internal val onBoardingGraphTipSample: @Composable () -> Unit = {
    OnBoardingGraphTip("Test Tip", arrow = GraphTipArrow.Bottom)
}
