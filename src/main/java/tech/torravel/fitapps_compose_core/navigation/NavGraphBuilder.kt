/*
 * Registers bottom-sheet and dialog destinations from a NavRoute, so the route string, argument
 * declarations and deep links all come from one object. Both builders wrap the screen in
 * LocalNavBackStackEntry, so composables below can read the entry without it being passed down.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
fun <T : NavRoute> NavGraphBuilder.bottomSheet(
    route: T,
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) {
    // Only WithArgs routes declare navigation arguments; any other route registers with an empty
    // list.
    val args = if (route is NavRoute.WithArgs) {
        route.createArgsDeclaration()
    } else {
        emptyList()
    }

    bottomSheet(
        route = route.route,
        arguments = args,
        deepLinks = route.deepLinks
    ) { entry ->

        CompositionLocalProvider(
            LocalNavBackStackEntry provides entry
        ) {
            // Running the content inside the provider makes LocalNavBackStackEntry.current resolve
            // to this destination's own entry. rememberNavGraphViewModelStoreOwner relies on this.
            content(entry)
        }
    }
}

fun <T : NavRoute> NavGraphBuilder.dialog(
    route: T,
    dialogProperties: DialogProperties = DialogProperties(),
    content: @Composable (NavBackStackEntry) -> Unit
) {
    val args = if (route is NavRoute.WithArgs) {
        route.createArgsDeclaration()
    } else {
        emptyList()
    }

    dialog(
        route = route.route,
        arguments = args,
        deepLinks = route.deepLinks,
        dialogProperties = dialogProperties
    ) { entry ->

        CompositionLocalProvider(
            LocalNavBackStackEntry provides entry
        ) {
            content(entry)
        }
    }
}
