/*
 * Entry point for the reminders destination: besides the route it holds the SettingsFragment, and
 * invoke passes both, with the given back-stack entry, to RemindersComposableContent after
 * publishing that entry as LocalNavBackStackEntry.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class RemindersComposable(
    private val route: NavRoute,
    private val fragment: SettingsFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        // The entry is provided before the content is built so the screens inside see this
        // destination.
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            RemindersComposableContent(
                route = route,
                stackEntry = stackEntry,
                fragment = fragment,
            )()
        }
    }
}
