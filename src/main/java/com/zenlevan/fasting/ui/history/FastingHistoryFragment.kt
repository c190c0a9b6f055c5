/*
 * Shows the fasting history Compose screen inside a Hilt-enabled fragment, and returns to the
 * previous destination when that screen asks to close.
 */
package com.zenlevan.fasting.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastingHistoryFragment : Hilt_FastingHistoryFragment() {

    @Composable
    override fun ScreenContent() {
        // The screen content fills the whole fragment area.
        FastingHistoryScreen(
            onCloseClick = {
                findNavController().popBackStack()
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
