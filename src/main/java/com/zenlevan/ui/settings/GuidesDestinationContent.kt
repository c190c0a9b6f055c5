/*
 * Checks that the route is the guides route, through a cast that throws ClassCastException
 * otherwise, then shows the guides list screen.
 */
package com.zenlevan.ui.settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zenlevan.ui.settings.guides.list.GuidesListScreen
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun GuidesDestinationContent(route: NavRoute, stackEntry: NavBackStackEntry) {
    val typedRoute = route as SettingsRoutes.Guides
    GuidesListScreen()
}
