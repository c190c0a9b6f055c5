/*
 * Shows the cache-clearing Compose screen and leaves it by popping the back stack, either when the
 * view model signals needToClose or when the screen's back action fires.
 */
package com.zenlevan.ui.settings.advanced.cache

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.ui.settings.advanced.AdvancedSettingViewModel
import com.zenlevan.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClearCacheFragment : Hilt_ClearCacheFragment() {

    private val viewModel by viewModels<AdvancedSettingViewModel>()

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, the collector starts once when ScreenContent enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            launch {
                viewModel.needToClose.collect {
                    // Skips navigation if the effect was cancelled between an emission and its
                    // handling.
                    currentCoroutineContext().ensureActive()
                    findNavController().popBackStack()
                }
            }
        }

        // The screen asks before clearing and clears through its own view model.
        ClearCacheScreen(onGoBack = { findNavController().popBackStack() })
    }

    private fun onClearCacheClick() {
        DialogUtils.createClearCacheDialog(requireContext()) {
            viewModel.clearCache()
        }.show()
    }
}
