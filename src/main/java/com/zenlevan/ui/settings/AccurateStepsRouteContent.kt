/*
 * Renders AccurateStepCountingScreen for one navigation destination. Invoking the object with a
 * transition scope and a back stack entry first exposes that entry through LocalNavBackStackEntry,
 * then draws the screen inside that provider so everything it composes can read the entry.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.advanced.battery.AccurateStepCountingScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class AccurateStepsRouteContent(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, stackEntry: NavBackStackEntry) {
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            // The route given at construction must be SettingsRoutes.AccurateStepsCounting; any
            // other NavRoute makes this cast throw ClassCastException.
            val counting = route as SettingsRoutes.AccurateStepsCounting
            AccurateStepCountingScreen()
        }
    }
}
