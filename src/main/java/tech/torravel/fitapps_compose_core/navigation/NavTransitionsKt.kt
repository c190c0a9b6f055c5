package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * No animation in either direction.
 */
fun NavTransitions.Companion.none(): NavTransitions = object : NavTransitions {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() = EnterTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() = ExitTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() = EnterTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() = ExitTransition.None
}

/**
 * Forward: the new screen slides in from the end while the old one slides out to the start;
 * back navigation runs the other way.
 */
fun NavTransitions.Companion.horizontalSlide(): NavTransitions = object : NavTransitions {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() =
        slideIntoContainer(SlideDirection.Start)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() =
        slideOutOfContainer(SlideDirection.Start)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() =
        slideIntoContainer(SlideDirection.End)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() =
        slideOutOfContainer(SlideDirection.End)
}

/**
 * The new screen slides up over the old one, which stays in place; back navigation slides it down.
 */
fun NavTransitions.Companion.slideFromBottom(): NavTransitions = object : NavTransitions {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() =
        slideIntoContainer(SlideDirection.Up)

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() =
        ExitTransition.KeepUntilTransitionsFinished

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() =
        EnterTransition.None

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() =
        slideOutOfContainer(SlideDirection.Down)
}
