/*
 * Renders the account settings destination: when navigation invokes it with a back stack entry, it
 * publishes that entry as LocalNavBackStackEntry and passes AccountSettingScreen four callbacks,
 * one built from the hosting fragment and three from the current NavController.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.account.AccountSettingScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class AccountSettingsComposable(private val route: NavRoute, private val fragment: SettingsFragment) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides navBackStackEntry) {
        // Throws ClassCastException unless the route passed to the constructor is a
        // SettingsRoutes.AccountSetting.
        val routeInfo = route as SettingsRoutes.AccountSetting
        val navController = LocalNavController.current
        // Each callback is remembered keyed on its source, so recomposition reuses the same
        // instance until the fragment or controller changes.
        AccountSettingScreen(
            remember(fragment) { ReturnToStartActivity(fragment) },
            remember(navController) { NavigateChangePassword(navController) },
            remember(navController) { AccountSettingsPopBackStack(navController) },
            remember(navController) { AccountSettingsNavigateCancelSubscriptionWarning(navController) }
        )
        }
    }
}
