/*
 * Adapts ShareWorkoutContent to a destination invoked with an animation scope and a back-stack
 * entry. It forwards its stored route and return-to-main callback unchanged.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class ShareWorkoutDestination(
    private val route: NavRoute,
    private val returnToMainScreen: () -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        // Provides the entry as LocalNavBackStackEntry around the content, so composables reading
        // that local inside the share screen get this entry rather than an outer one.
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            ShareWorkoutContent(
                route = route,
                entry = stackEntry,
                returnToMainScreen = returnToMainScreen
            )
        }
    }
}
