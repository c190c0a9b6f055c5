/*
 * Shows the main settings destination: with the given back stack entry provided to its content, it
 * builds handlers from the navigation controller, the context and the owning fragment, and passes
 * them to the settings screen as its profile, add-email, item-click and bottom-bar visibility
 * callbacks.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import com.zenlevan.core.extensions.android.tryToFindVisibilityChanger
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class SettingsMainComposable(
    private val route: NavRoute,
    private val fragment: SettingsFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope, stackEntry: NavBackStackEntry,
    ) {
        CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
            // The constructor's route must be a SettingsMain, or this cast throws
            // ClassCastException.
            val args = route as SettingsRoutes.SettingsMain
            val navController = LocalNavController.current
            val context = LocalContext.current
            // Having no keys, the lookup on the fragment runs once while this content stays in the
            // composition, not on each recomposition.
            val visibilityChanger = remember { fragment.tryToFindVisibilityChanger() }

            val onBackAction = remember(navController) { NavigateProfileSettings(navController) }
            val onOpenAction = remember(navController) { NavigateAddEmail(navController) }
            // Rebuilt whenever the controller, the fragment or the context changes, so the handler
            // is recreated with the current ones.
            val onContextAction = remember(navController, fragment, context) {
                SettingItemClickHandler(navController, fragment, context)
            }
            val onVisibilityAction = remember(visibilityChanger) { VisibilityChangeHandler(visibilityChanger) }

            SettingsScreen(
                openProfile = onBackAction,
                onAddEmailClick = onOpenAction,
                handleItemClick = onContextAction,
                setBottomNavigationVisibility = onVisibilityAction,
            )
        }
    }
}
