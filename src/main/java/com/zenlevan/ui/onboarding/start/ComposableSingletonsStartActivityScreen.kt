/*
 * Holds a fixed composable that renders StartActivityScreen with analytics turned off, a
 * GetStartedVersion built entirely from its defaults, and two empty callbacks.
 */
package com.zenlevan.ui.onboarding.start

import androidx.compose.runtime.Composable
import com.zenlevan.ui.onboarding.start.test.GetStartedVersion

internal object ComposableSingletonsStartActivityScreen {
    // Preview content: default version and no-op callbacks
    internal val lambda: @Composable () -> Unit = {
        val canSendAnalytics = false
        val getStartedVersion = GetStartedVersion()
        StartActivityScreen(canSendAnalytics, getStartedVersion, {}, {})
    }
}
