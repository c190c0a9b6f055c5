/*
 * Renders LegalScreen for its navigation destination, exposing the given back stack entry through
 * LocalNavBackStackEntry to everything that screen composes.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.legal.LegalScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class LegalRouteContent(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            // The route passed at construction must be SettingsRoutes.Legal; otherwise this cast
            // throws ClassCastException before anything is drawn.
            val legal = route as SettingsRoutes.Legal
            LegalScreen()
        }
    }
}
