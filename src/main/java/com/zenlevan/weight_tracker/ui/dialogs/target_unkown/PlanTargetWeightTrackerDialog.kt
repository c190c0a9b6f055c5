/*
 * Shows the target-weight planning screen in a Hilt-injected dialog, passes it the caller's
 * source, and closes by popping the navigation back stack.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanTargetWeightTrackerDialog : Hilt_PlanTargetWeightTrackerDialog() {

    companion object {
        private const val SOURCE = "ARG_SOURCE"

        /**
         * Callers set this bundle as the dialog's arguments so that ScreenContent can read the
         * source.
         */
        fun createBundle(source: String): Bundle = bundleOf(
            SOURCE to source
        )
    }

    @Composable
    override fun ScreenContent() {
        // requireArguments throws if no arguments were set; a missing source key falls back to
        // "weight_card".
        val source = requireArguments().getString(SOURCE) ?: "weight_card"

        PlanTargetWeightTrackerScreen(
            source = source,
            closeDialog = {
                findNavController().popBackStack()
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
