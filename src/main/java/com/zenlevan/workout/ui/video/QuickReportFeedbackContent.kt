/*
 * Shows the quick-report feedback screen as a navigation destination, whose close action pops the
 * back stack.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class QuickReportFeedbackContent(private val route: NavRoute) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        // Composables inside read this destination's entry from LocalNavBackStackEntry, not an
        // outer one.
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            val feedback = route as VideoRoutes.QuickReportFeedback
            val controller = LocalNavController.current
            // Keyed on the controller, so the same close lambda survives recompositions and is
            // rebuilt only when the controller changes.
            val close: () -> Unit = remember(controller) { { controller.popBackStack() } }
            QuickReportFeedbackScreen(close)
        }
    }
}
