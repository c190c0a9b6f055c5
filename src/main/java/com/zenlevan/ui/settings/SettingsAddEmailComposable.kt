/*
 * Shows the add-email destination of settings: invoking an instance provides the given back stack
 * entry to its content and opens the email screen, whose back callback pops one destination from
 * the navigation controller found in the composition.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.ui.settings.set_email.SetEmailScreen
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class SettingsAddEmailComposable(private val route: NavRoute) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope, stackEntry: NavBackStackEntry,
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            // Throws ClassCastException if the constructor received any route other than AddEmail.
            val args = route as SettingsRoutes.AddEmail
            val navController = LocalNavController.current
            // Keyed on the controller so the same lambda survives recomposition; a new controller
            // yields a new lambda bound to it.
            val onBackAction = remember(navController) { setEmailBackAction(navController) }
            SetEmailScreen(
                onBack = onBackAction
            )
        }
    }
}

/** Leaving the add-email screen goes back one destination. */
private fun setEmailBackAction(navController: NavController): () -> Unit = { navController.popBackStack() }
