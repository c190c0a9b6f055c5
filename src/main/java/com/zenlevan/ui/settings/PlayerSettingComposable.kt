/*
 * Entry point for the player settings destination: invoke makes the given back-stack entry
 * available as LocalNavBackStackEntry and builds PlayerSettingComposableContent with the stored
 * route and that entry, calling it straight away.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class PlayerSettingComposable(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        // Scoping the entry here lets the content and its screen read it from composition.
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            PlayerSettingComposableContent(
                route = route,
                stackEntry = stackEntry,
            )()
        }
    }
}
