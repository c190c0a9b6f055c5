/*
 * Shows the cancel-subscription warning destination: invoking an instance with a back stack entry
 * provides that entry to its content and gives the warning screen a back callback built from the
 * current navigation controller.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class CancelSubscriptionWarningComposable(private val route: NavRoute) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            // The route passed to the constructor must be a CancelSubscriptionWarning, or this
            // cast throws ClassCastException.
            val args = route as SettingsRoutes.CancelSubscriptionWarning
            val navController = LocalNavController.current
            // Remembered per controller, so recompositions reuse one callback object until the
            // controller changes.
            val onBackAction = remember(navController) { CancelSubscriptionWarningPopBackStack(navController) }
            CancelSubscriptionWarningScreen(onNavigateBack = onBackAction)
        }
    }
}
