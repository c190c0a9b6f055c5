/*
 * Casts the generic route to the change-password route and shows the change-password screen, whose
 * back action pops the current navigation controller.
 */
package com.zenlevan.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.account.change_password.ChangePasswordScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun ChangePasswordDestinationContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Throws ClassCastException when any other route type is passed in.
    val typedRoute = route as SettingsRoutes.ChangePassword
    val navController = LocalNavController.current
    // Keyed on the controller, so one lambda instance is reused across recompositions until the
    // controller changes.
    val onBackPressed: () -> Unit = remember(navController) { { navController.popBackStack() } }
    
    ChangePasswordScreen(onBack = onBackPressed)
}
