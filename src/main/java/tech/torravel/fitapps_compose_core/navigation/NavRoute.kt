package tech.torravel.fitapps_compose_core.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptionsBuilder

/**
 * A destination of a compose navigation graph. [path] is the bare route name; [route] is the
 * declaration string the graph registers (for WithArgs it carries the optional argument
 * placeholders, see [RoutesFormatter]).
 */
abstract class NavRoute(val path: String) {

    abstract val route: String

    open val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * A route without arguments: it is declared and navigated to by its path.
     */
    open class Simple(key: String) : NavRoute(key) {

        override val route: String get() = path

        fun navigate(
            navController: NavController,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            navController.navigate(path, builder)
        }
    }

    /**
     * A route with arguments, passed as optional query arguments "path?name=value&…".
     */
    abstract class WithArgs(key: String) : NavRoute(key) {

        abstract fun createArgsDeclaration(): List<NamedNavArgument>

        override val route: String
            get() = RoutesFormatter.formatRouteDeclarationName(path, createArgsDeclaration())

        fun navigateTo(
            navController: NavController,
            vararg args: Pair<String, Any?>,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            navController.navigate(RoutesFormatter.formatRouteNavigationName(path, *args), builder)
        }

        @JvmName("navigateFrom")
        fun NavController.navigateTo(
            vararg args: Pair<String, Any?>,
            builder: NavOptionsBuilder.() -> Unit = {},
        ) {
            navigateTo(this, *args, builder = builder)
        }
    }
}
