package com.zenlevan.components.onboarding.widgets

import androidx.compose.runtime.Composable

// Sample content for the behave choice row.
internal val behaveChooseNumbersRowSample: @Composable () -> Unit = {
    BehaveChooseNumbersRow(
        3,
        "Does the statement above describe you?",
        "Yes, definitely",
        "Not at all",
        {}
    )
}
