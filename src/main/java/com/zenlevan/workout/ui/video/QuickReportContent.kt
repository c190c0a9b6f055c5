/*
 * Shows the quick-report screen for one back-stack entry. The route is narrowed to
 * VideoRoutes.QuickReport and its shared data is read from the entry. That data is handed whole to
 * QuickReportScreen, together with back and done callbacks tied to the controller from
 * LocalNavController.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun QuickReportContent(
    route: NavRoute,
    entry: NavBackStackEntry,
) {
    // Fails with ClassCastException unless this is a QuickReport route; the smart cast makes
    // getQuickReportSharedData callable.
    route as VideoRoutes.QuickReport

    val bottomNavController = LocalNavController.current
    val quickReportSharedData = route.getQuickReportSharedData(entry)

    QuickReportScreen(
        quickReportSharedData = quickReportSharedData,
        onBack = remember(bottomNavController) {
            QuickReportBack(bottomNavController)
        },
        onDone = remember(bottomNavController) {
            QuickReportDone(
                navController = bottomNavController
            )
        }
    )
}
