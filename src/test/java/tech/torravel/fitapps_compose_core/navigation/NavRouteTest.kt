/*
 * Tests that the NavRoute helpers build routes a real navigation graph accepts. Home has no
 * arguments; Detail declares a required int and a nullable string. The same declaration is passed
 * to the graph, so the argument types agree. The test then moves between the two routes with their
 * own navigate calls and reads the values back from the current back-stack entry.
 */
package tech.torravel.fitapps_compose_core.navigation

import android.app.Application
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A route with arguments is reached by its navigate call and hands the values to its entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavRouteTest {

    private object Home : NavRoute.Simple("home")

    private object Detail : NavRoute.WithArgs("detail") {
        /**
         * id is a required int; source is a string that may be null.
         */
        override fun createArgsDeclaration(): List<NamedNavArgument> = listOf(
            navArgument("id") { type = NavType.IntType },
            navArgument("source") {
                type = NavType.StringType
                nullable = true
            },
        )

        /**
         * navigateTo takes argument names paired with values; source may be passed as null.
         */
        fun navigate(navController: NavController, id: Int, source: String?) =
            navController.navigateTo("id" to id, "source" to source)
    }

    @Test
    fun withArgsRouteIsReachedWithItsArguments() {
        // composable destinations need a ComposeNavigator registered with the controller before
        // the graph is set.
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        navController.graph = navController.createGraph(startDestination = Home.route) {
            composable(Home.route) {}
            // Registers the route together with its argument declaration, so the entry's arguments
            // are typed by it.
            composable(Detail.route, Detail.createArgsDeclaration()) {}
        }

        Detail.navigate(navController, id = 5, source = "plan")
        assertEquals(Detail.route, navController.currentDestination?.route)
        assertEquals(5, navController.currentBackStackEntry?.arguments?.getInt("id"))
        assertEquals("plan", navController.currentBackStackEntry?.arguments?.getString("source"))

        // Navigating again with a null source gives an entry whose source reads back as null.
        Detail.navigate(navController, id = 7, source = null)
        assertEquals(7, navController.currentBackStackEntry?.arguments?.getInt("id"))
        assertNull(navController.currentBackStackEntry?.arguments?.getString("source"))

        // A simple route navigates with no arguments and makes Home current again.
        Home.navigate(navController)
        assertEquals(Home.route, navController.currentDestination?.route)
    }
}
