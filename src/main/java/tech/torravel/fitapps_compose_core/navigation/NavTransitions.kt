/*
 * Declares the four enter and exit animations for navigating to and popping back from a back stack
 * entry, as extensions on the transition scope.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

interface NavTransitions {
    fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition

    fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition

    fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition

    fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition

    /**
     * The empty companion lets other code add extensions that are called through NavTransitions.
     */
    companion object;
}
