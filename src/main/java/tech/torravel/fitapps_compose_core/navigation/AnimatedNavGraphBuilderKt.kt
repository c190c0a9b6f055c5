/*
 * Registers screens and nested graphs from NavRoute objects, declaring arguments only for WithArgs
 * routes and adding the route's deep links. Transitions go into the builder's map by route string,
 * and nested maps are copied to the parent.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable

val LocalNavBackStackEntry: ProvidableCompositionLocal<NavBackStackEntry> =
    compositionLocalOf {
        // Runs only when a screen reads the local outside a provider.
        throw IllegalStateException("NavBackStackEntry is not provided")
    }

/**
 * Same local as [LocalNavBackStackEntry], under its lower-case name.
 */
val localNavBackStackEntry: ProvidableCompositionLocal<NavBackStackEntry>
    /**
     * Without JvmName both getters would compile to getLocalNavBackStackEntry and clash.
     */
    @JvmName("localNavBackStackEntryAlias") get() = LocalNavBackStackEntry

fun <T : NavRoute> AnimatedNavGraphBuilder.composable(
    route: T,
    transitions: NavTransitions? = null,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    val args = if (route is NavRoute.WithArgs) {
        route.createArgsDeclaration()
    } else {
        emptyList()
    }
    if (transitions != null) {
        // Transitions are only recorded here; composable below receives none of them.
        this.transitions[route.route] = transitions
    }
    composable(
        route = route.route,
        arguments = args,
        deepLinks = route.deepLinks
    ) { entry ->
        CompositionLocalProvider(LocalNavBackStackEntry provides entry) {
            content(entry)
        }
    }
}

fun <T : NavRoute> AnimatedNavGraphBuilder.navigation(
    route: T,
    startDestination: String,
    builder: AnimatedNavGraphBuilder.() -> Unit,
) {
    val args = if (route is NavRoute.WithArgs) {
        route.createArgsDeclaration()
    } else {
        emptyList()
    }

    val animatedNavGraphBuilder =
        AnimatedNavGraphBuilder(provider, startDestination, route.route).apply(builder)
    // The child builder is dropped after build, so its transitions survive only through this copy.
    transitions.putAll(animatedNavGraphBuilder.transitions)
    val navGraph = animatedNavGraphBuilder.build()
    args.forEach { namedNavArgument ->
        navGraph.addArgument(namedNavArgument.name, namedNavArgument.argument)
    }
    route.deepLinks.forEach(navGraph::addDeepLink)
    addDestination(navGraph)
}
