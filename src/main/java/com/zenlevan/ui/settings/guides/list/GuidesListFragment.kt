/*
 * Hosts the guides list screen as a Hilt-injected fragment whose Compose content is just
 * GuidesListScreen.
 */
package com.zenlevan.ui.settings.guides.list

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuidesListFragment : Hilt_GuidesListFragment() {
    @Composable
    override fun ScreenContent() {
        GuidesListScreen()
    }
}
