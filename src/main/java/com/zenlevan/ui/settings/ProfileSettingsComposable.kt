/*
 * Renders the profile settings destination; it takes no fragment, so both callbacks handed to
 * ProfileScreen are built only from the NavController read inside the provided
 * LocalNavBackStackEntry scope.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.ui.settings.profile.ProfileScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class ProfileSettingsComposable(private val route: NavRoute) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides navBackStackEntry) {
        // Casting fails with ClassCastException if this instance was built with a route other than
        // SettingsRoutes.ProfileSettings.
        val routeInfo = route as SettingsRoutes.ProfileSettings
        val navController = LocalNavController.current
        // Both callbacks are remembered with navController as key, so they are recreated only when
        // a different controller is supplied.
        ProfileScreen(
            remember(navController) { ProfileSettingsPopBackStack(navController) },
            remember(navController) { ProfileSettingsNavigateCancelSubscriptionWarning(navController) }
        )
        }
    }
}
