/*
 * Hilt-injected fragment whose Compose content is AccurateStepCountingScreen, called with no
 * arguments or callbacks.
 */
package com.zenlevan.ui.settings.advanced.battery

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccurateStepCountingFragment : Hilt_AccurateStepCountingFragment() {

    @Composable
    override fun ScreenContent() {
        AccurateStepCountingScreen()
    }
}
