/*
 * Composable content for a navigation destination. It exposes the back stack entry through
 * localNavBackStackEntry and renders SettingsScreen inside FitTheme.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import com.zenlevan.components.product.FitTheme
import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute
import tech.torravel.fitapps_compose_core.navigation.localNavBackStackEntry

private class SettingsScreenComposable(
    private val route: NavRoute
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Providing the entry here lets composables below read the current back stack entry from
        // the composition local instead of taking it as a parameter.
        CompositionLocalProvider(
            localNavBackStackEntry provides backStackEntry
        ) {
            // The cast throws ClassCastException unless route is VideoRoutes.None, so this content
            // only works for that route.
            route as VideoRoutes.None
            FitTheme {
                SettingsScreen()
            }
        }
    }
}
