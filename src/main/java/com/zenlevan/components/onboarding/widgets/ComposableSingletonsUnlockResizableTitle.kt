package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample content for the resizable unlock title.
internal val unlockResizableTitleSample: @Composable () -> Unit = {
    UnlockResizableTitle(
        "Get unlimited access to your weight loss plan!",
        Modifier.fillMaxWidth()
    )
}
