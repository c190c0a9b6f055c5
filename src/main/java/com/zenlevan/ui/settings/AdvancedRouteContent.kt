/*
 * Renders the advanced settings screen and wires its two entries to further settings destinations.
 * Invoking the object provides the given back stack entry to the composition and reads the current
 * nav controller. It then passes AdvancedSettingScreen click callbacks that push either the
 * accurate step counting route or the cache manager route onto that controller.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.advanced.AdvancedSettingScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class AdvancedRouteContent(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            // Throws ClassCastException unless the route given at construction is
            // SettingsRoutes.Advanced.
            val advanced = route as SettingsRoutes.Advanced
            val controller = LocalNavController.current
            // Keyed on the controller, so recomposition hands the screen the same lambda instance
            // until the controller itself changes.
            val onAccurateSteps: () -> Unit = remember(controller) {
                { controller.navigate(SettingsRoutes.AccurateStepsCounting) }
            }
            val onClearCache: () -> Unit = remember(controller) {
                { controller.navigate(SettingsRoutes.CacheManager) }
            }
            AdvancedSettingScreen(
                onAccurateStepClick = onAccurateSteps,
                onCacheManagerClick = onClearCache,
            )
        }
    }
}
