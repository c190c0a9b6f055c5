/*
 * Renders ClearCacheScreen for its navigation destination. It provides the given back stack entry
 * to the composition and gives the screen a back callback that pops the current nav controller's
 * back stack.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.advanced.cache.ClearCacheScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class CacheManagerRouteContent(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            // Throws ClassCastException unless the constructor route is
            // SettingsRoutes.CacheManager.
            val manager = route as SettingsRoutes.CacheManager
            val controller = LocalNavController.current
            // Remembered per controller, so the screen receives a stable callback across
            // recompositions.
            val onBack: () -> Unit = remember(controller) {
                { controller.popBackStack() }
            }
            ClearCacheScreen(onGoBack = onBack)
        }
    }
}
