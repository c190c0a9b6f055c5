package com.zenlevan.components.onboarding.widgets

import androidx.compose.runtime.Composable

// Sample content for the title text.
internal val onBoardingTitleTextSample: @Composable () -> Unit = {
    OnBoardingTitleText("Hello world!")
}
