/*
 * Fragment that shows PlayerSettingsScreen. Callers build its arguments with createBundle, and
 * ScreenContent reads the flag back and passes it to the screen along with a back handler.
 */
package com.zenlevan.ui.workout.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.workout.ui.settings.PlayerSettingsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerSettingsFragment : Hilt_PlayerSettingsFragment() {

    companion object{
        /**
         * Kept private so that callers set the flag through createBundle.
         */
        private const val ARG_FROM_SETTINGS = "arg_from_settings"

        fun createBundle(fromSettings:Boolean): Bundle{
            return bundleOf(
                ARG_FROM_SETTINGS to fromSettings
            )
        }
    }

    @Composable
    override fun ScreenContent() {
        // Gives false when there are no arguments or the key is absent. It is re-read only when
        // the arguments Bundle instance changes.
        val fromSettings        =  remember(arguments){ arguments?.getBoolean(ARG_FROM_SETTINGS) ?: false }
        // onBack pops the top back stack entry.
        PlayerSettingsScreen(fromSettings, onBack = {
            findNavController().popBackStack()
        })
    }
}
