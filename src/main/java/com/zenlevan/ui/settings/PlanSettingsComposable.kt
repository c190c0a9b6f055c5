/*
 * Renders the plan settings destination by providing the back stack entry to CompositionLocal
 * readers and delegating to PlanNavigation with a null first argument, a back callback built on
 * the NavController and a second callback built on the fragment.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.plan.navigation.PlanNavigation
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class PlanSettingsComposable(private val route: NavRoute, private val fragment: SettingsFragment) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides navBackStackEntry) {
        // The constructor's route must be a SettingsRoutes.PlanSettings, or this cast fails at
        // runtime.
        val routeInfo = route as SettingsRoutes.PlanSettings
        val navController = LocalNavController.current
        // remember keys each callback on the object it wraps, so a new controller or fragment
        // yields a new callback while ordinary recompositions keep the old one.
        PlanNavigation(
            null,
            remember(navController) { PopBackOrFallback(navController) },
            remember(fragment) { NavigateToPlan(fragment) }
        )
        }
    }
}
