/*
 * Shows the streak info Compose screen inside a fragment. It passes the screen a source string
 * taken from the fragment arguments, and it pops the back stack when the screen closes.
 */
package com.zenlevan.ui.workout.streaks.info

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.zenlevan.util.extention.argument

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakInfoFragment : Hilt_StreakInfoFragment() {

    private val source by argument<String>(ARG_SOURCE, "")

    @Composable
    override fun ScreenContent() {
        StreakInfoScreen(
            onClose = { findNavController().popBackStack() },
            modifier = Modifier.fillMaxSize(),
            source = source ?: "",
        )
    }

    companion object {
        private const val ARG_SOURCE = "arg_source"

        /**
         * Builds the arguments this fragment reads back under ARG_SOURCE for the source delegate.
         */
        fun createBundle(source: String) = bundleOf(
            ARG_SOURCE to source,
        )
    }
}
