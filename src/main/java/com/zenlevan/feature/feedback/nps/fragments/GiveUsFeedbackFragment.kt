/*
 * Hosts the give-us-feedback screen in a fragment and tells it where it was opened from. Callers
 * build the argument bundle with createParamsForNps, ScreenContent reads the source key back from
 * it, and closing the screen pops the back stack.
 */
package com.zenlevan.feature.feedback.nps.fragments

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.feature.feedback.nps.screens.GiveUsFeedbackScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core.enums.EnumWithKey

@AndroidEntryPoint
class GiveUsFeedbackFragment : Hilt_GiveUsFeedbackFragment() {

    @Composable
    override fun ScreenContent() {
        // Without arguments the screen is treated as opened from the popup
        val openFromSource = arguments?.getString(
            ARG_OPEN_FROM_SOURCE
        ) ?: OpenFromSource.POPUP.key
        GiveUsFeedbackScreen(
            source = openFromSource,
            onClose = ::onClose,
        )
    }

    private fun onClose() {
        findNavController().popBackStack()
    }

    companion object {
        private const val ARG_OPEN_FROM_SOURCE = "arg_open_from_source"
        /**
         * Turns the flag into a source key: true gives "setting", false gives "popup".
         */
        fun createParamsForNps(isFromSetting: Boolean): Bundle {
            val openFromSource =
                if (isFromSetting) OpenFromSource.SETTING.key else OpenFromSource.POPUP.key
            return bundleOf(
                ARG_OPEN_FROM_SOURCE to openFromSource
            )
        }
    }

    /**
     * These key strings travel in the argument bundle and reach the screen as its source.
     */
    enum class OpenFromSource(override val key: String) : EnumWithKey {
        POPUP("popup"),
        SETTING("setting")
    }
}
