package com.zenlevan.ui.settings.methodology_sources

import androidx.compose.runtime.Composable
import com.zenlevan.util.extention.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MethodologySourcesFragment : Hilt_MethodologySourcesFragment() {
    @Composable
    override fun ScreenContent() {
        // The screen lists every MethodologyItems constant and opens its source itself.
        MethodologyScreen()
    }

    private fun onItemClick(item: MethodologyItems) {
        // Ignored when the fragment has no context.
        context?.openUrl(item.source)
    }
}
