/*
 * Hosts the plan navigation Compose graph inside a fragment. The start destination arrives in the
 * fragment arguments as a JSON string, is decoded on first use, and is passed to PlanNavigation
 * together with callbacks for going back and for moving on to the plan screen. createBundle writes
 * that argument under the same key and with the same Json encoding that startDestinationArgs
 * reads, so the two must change together.
 */
package com.zenlevan.ui.plan.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class PlanNavigationFragment : Hilt_PlanNavigationFragment() {

    /**
     * Null when the fragment has no arguments or no start-destination string; malformed JSON
     * throws on first access, inside composition.
     */
    private val startDestinationArgs by lazy {
        arguments?.getString(ARG_START_DESTINATION)?.let { formatted ->
            Json.decodeFromString<StartDestinationArguments?>(formatted)
        }
    }

    @Composable
    override fun ScreenContent() {
        PlanNavigation(
            startDestinationArguments = startDestinationArgs,
            navigateBack = this::navigateBack,
            openPlanScreen = { findNavController().navigateSafe(R.id.action_plan_setup_to_plan) }
        )
    }

    /**
     * Pops the inner graph first; only when it has nothing left to pop does it pop this fragment's
     * own back stack, leaving the plan flow.
     */
    private fun navigateBack(controller: NavController) {
        if (!controller.popBackStack()) {
            findNavController().popBackStack()
        }
    }

    companion object {
        private const val ARG_START_DESTINATION = "arg_start_destination"

        fun createBundle(startDestinationArgs: StartDestinationArguments): Bundle =
            bundleOf(
                ARG_START_DESTINATION to Json.encodeToString(startDestinationArgs)
            )
    }
}
