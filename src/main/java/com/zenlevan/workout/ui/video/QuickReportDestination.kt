/*
 * Adapts QuickReportContent to a destination invoked with an animation scope and a back-stack
 * entry.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class QuickReportDestination(
    private val route: NavRoute,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        // The entry is both provided as LocalNavBackStackEntry for descendants and passed
        // directly, so both views of it agree.
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            QuickReportContent(
                route = route,
                entry = stackEntry
            )
        }
    }
}
