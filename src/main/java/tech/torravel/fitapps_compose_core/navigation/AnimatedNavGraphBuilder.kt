/*
 * Graph builder that also gathers a map of transitions keyed by destination route.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

class AnimatedNavGraphBuilder(
    navigatorProvider: NavigatorProvider,
    startDestination: String,
    route: String?,
) : NavGraphBuilder(navigatorProvider, startDestination, route) {
    /**
     * Filled by composable and by nested navigation blocks.
     */
    val transitions = mutableMapOf<String, NavTransitions>()
}
