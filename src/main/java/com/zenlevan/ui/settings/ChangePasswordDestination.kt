/*
 * Binds the change-password destination to its back stack entry and hands rendering to the content
 * composable, which receives both the route and the entry.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Composable
fun AnimatedContentScope.ChangePasswordDestination(route: NavRoute, stackEntry: NavBackStackEntry) {
    // Providing the entry lets any composable inside the content read it through
    // LocalNavBackStackEntry.
    CompositionLocalProvider(LocalNavBackStackEntry provides stackEntry) {
        ChangePasswordDestinationContent(route, stackEntry)
    }
}
