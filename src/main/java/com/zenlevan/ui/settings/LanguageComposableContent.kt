/*
 * Shows the language-change screen for a SettingsRoutes.Language route, handing it a back action
 * built from the navigation controller found in composition.
 */
package com.zenlevan.ui.settings

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.language.ChangeLanguageScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.LocalNavController
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class LanguageComposableContent(
    private val route: NavRoute,
    private val stackEntry: NavBackStackEntry,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException if the destination was registered with any other
        // route type.
        val route = route as SettingsRoutes.Language
        val localNavController = LocalNavController.current
        // Keyed on the controller, so the same back action is reused across recompositions until
        // the controller changes.
        val onBackClick = remember(localNavController) {
            LanguagePopBackStack(localNavController)
        }
        ChangeLanguageScreen(onBackClick)
    }
}
