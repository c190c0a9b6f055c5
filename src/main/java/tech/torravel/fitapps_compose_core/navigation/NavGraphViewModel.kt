/*
 * Scopes a ViewModel to the navigation graph that contains the current destination, not to the
 * destination itself. navGraphViewModel gets the parent graph's back stack entry from
 * rememberNavGraphViewModelStoreOwner and uses it as the ViewModelStoreOwner, so all screens in
 * that graph share one instance.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> navGraphViewModel(): VM {
    val backStackEntry = rememberNavGraphViewModelStoreOwner()

    // The owner's default creation extras are passed on only if it provides them; otherwise Empty
    // is used.
    val defExtras = (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    return viewModel(VM::class.java, backStackEntry, extras = defExtras ?: CreationExtras.Empty)
}

@Composable
@Suppress("DocumentExceptions")
fun rememberNavGraphViewModelStoreOwner(): ViewModelStoreOwner {
    val navController = LocalNavController.current
    val localBackStackEntry = LocalNavBackStackEntry.current
    val parentNavGraph = localBackStackEntry.destination.parent

    // The lookup reruns only when the parent graph changes. The newest matching entry is used, and
    // the call throws if the destination has no parent or no entry matches.
    return remember(parentNavGraph) {
        parentNavGraph?.let {
            navController
                .currentBackStack
                .value
                .lastOrNull { entry ->
                    entry.destination == parentNavGraph
                }
        } ?: error(
            "parent graph not found. " +
                "\nparentNavGraph: $parentNavGraph" +
                "\nbackStack: ${navController.currentBackStack.value}"
        )
    }
}
