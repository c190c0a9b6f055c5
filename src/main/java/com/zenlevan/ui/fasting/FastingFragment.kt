/*
 * Hosts the fasting Compose navigation graph inside a fragment and configures it from three
 * fragment arguments. createBundle writes the keys, and the lazy properties read them back on
 * first use. ScreenContent chooses the start route and passes everything to FastingNavigation.
 * Leaving the graph pops this fragment from the parent nav controller.
 */
package com.zenlevan.ui.fasting

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.navigation.FastingNavigation
import com.zenlevan.fasting.ui.navigation.FastingRoutes
import com.zenlevan.ui.internal_flow.fasting.rememberFastingInternalFlowActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FastingFragment : Hilt_FastingFragment() {

    @Inject
    lateinit var navigator: FastingNavigator

    /**
     * Lazy, so the arguments are read only when first used, after they have been attached.
     * requireArguments throws if no bundle was set, so the fragment must be built by newInstance
     * or given a createBundle bundle.
     */
    private val showNewNavigation: Boolean by lazy {
        requireArguments().getBoolean(SHOW_NEW_NAVIGATION)
    }

    /**
     * A missing key yields an empty string instead of null.
     */
    private val source: String by lazy {
        requireArguments().getString(FASTING_SOURCE).orEmpty()
    }

    private val openReminder: Boolean by lazy {
        requireArguments().getBoolean(OPEN_REMINDER_MANAGER)
    }

    @Composable
    override fun ScreenContent() {
        val internalFlowActions = rememberFastingInternalFlowActions()
        // true opens the reminders manager directly. false, including an absent key (getBoolean
        // defaults to false), opens the main fasting screen.
        val startRoute = if (openReminder) {
            FastingRoutes.RemindersManager.route
        } else {
            FastingRoutes.FastingMain.route
        }
        FastingNavigation(
            parentOnBack = { findNavController().popBackStack() },
            internalFlowActions = internalFlowActions,
            modifier = Modifier.fillMaxSize(),
            source = source,
            showNewNavigation = showNewNavigation,
            startDestination = startRoute
        )
    }

    companion object {
        private const val FASTING_SOURCE = "fasting_source"
        private const val SHOW_NEW_NAVIGATION = "show_new_navigation"
        private const val OPEN_REMINDER_MANAGER = "open_reminder_manager"

        /**
         * Tab entry point: source "tab", both flags left at false.
         */
        fun newInstance(): FastingFragment = FastingFragment().apply {
            arguments = createBundle(source = "tab")
        }

        fun createBundle(
            shouldShowNewNavigation: Boolean = false,
            source: String = "",
            openReminder: Boolean = false
        ): Bundle = bundleOf(
            SHOW_NEW_NAVIGATION to shouldShowNewNavigation,
            FASTING_SOURCE to source,
            OPEN_REMINDER_MANAGER to openReminder
        )
    }
}
