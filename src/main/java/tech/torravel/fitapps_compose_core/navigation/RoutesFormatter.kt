/*
 * Builds route strings whose arguments go in query form; the declaration form gives each argument
 * a {name} placeholder, and the navigation form puts actual values under the same names.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NamedNavArgument

object RoutesFormatter {

    private const val REQUIRED_ARGS_PREFIX = "/"
    private const val REQUIRED_ARGS_SEPARATOR = "/"

    private const val OPTIONAL_ARGS_PREFIX = "?"
    private const val OPTIONAL_ARGS_SEPARATOR = "&"

    fun formatRouteDeclarationName(
        route: String,
        arguments: List<NamedNavArgument> = emptyList()
    ): String {
        // With route "detail" and arguments id and mode this yields "detail?id={id}&mode={mode}";
        // with no arguments the route comes back unchanged.
        return if (arguments.isNotEmpty()) {
            val args = arguments.joinToString(
                separator = OPTIONAL_ARGS_SEPARATOR,
                prefix = OPTIONAL_ARGS_PREFIX
            ) { "${it.name}={${it.name}}" }
            route + args
        } else {
            route
        }
    }

    fun formatRouteNavigationName(
        route: String,
        vararg args: Pair<String, Any?>
    ): String {
        val formattedArgs = args.map { "${it.first}=${it.second}" }
            .joinToString(
                separator = OPTIONAL_ARGS_SEPARATOR,
                prefix = OPTIONAL_ARGS_PREFIX
            )
        return route + formattedArgs
    }
}
