/*
 * Entry point for the methodology sources destination: invoke publishes the given back-stack entry
 * as LocalNavBackStackEntry and, inside that scope, builds and immediately calls
 * MethodologySourcesComposableContent with the stored route.
 */
package com.zenlevan.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

class MethodologySourcesComposable(
    private val route: NavRoute,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        // Content built outside this provider would not see this destination's own entry.
        CompositionLocalProvider(
            LocalNavBackStackEntry provides stackEntry,
        ) {
            MethodologySourcesComposableContent(
                route = route,
                stackEntry = stackEntry,
            )()
        }
    }
}
