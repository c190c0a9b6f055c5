/*
 * Shows the methodology screen for a SettingsRoutes.MethodologySources route; the screen takes no
 * arguments from the route or the entry.
 */
package com.zenlevan.ui.settings

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.methodology_sources.MethodologyScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class MethodologySourcesComposableContent(
    private val route: NavRoute,
    private val stackEntry: NavBackStackEntry,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke() {
        // The cast fails with ClassCastException when the registered route is of another type,
        // before anything is drawn.
        val route = route as SettingsRoutes.MethodologySources
        MethodologyScreen()
    }
}
