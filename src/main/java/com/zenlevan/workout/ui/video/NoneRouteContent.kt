/*
 * Composable entry for the VideoRoutes.None destination, which exposes its back stack entry to
 * descendants and draws only an empty FitTheme.
 */
package com.zenlevan.workout.ui.video

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavBackStackEntry

import com.zenlevan.components.product.FitTheme
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

import tech.torravel.fitapps_compose_core.navigation.LocalNavBackStackEntry
import tech.torravel.fitapps_compose_core.navigation.NavRoute

internal class NoneRouteContent(
    private val route: NavRoute,
) {

    @Composable
    operator fun invoke(composable: AnimatedContentScope, stack: NavBackStackEntry) {
        // The cast throws ClassCastException if this content is built with any other NavRoute.
        @Suppress("NAME_SHADOWING")
        val route = route as VideoRoutes.None

        // Descendants reading LocalNavBackStackEntry get this destination's entry rather than an
        // outer one.
        CompositionLocalProvider(LocalNavBackStackEntry provides stack) {
            // The theme wrapper receives an empty body, so this destination renders nothing of its
            // own.
            FitTheme { }
        }
    }
}
