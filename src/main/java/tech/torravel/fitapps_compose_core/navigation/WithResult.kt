/*
 * Passes a result between screens through saved state. Implementers give a route and a conversion
 * to and from String. setResult stores the converted value under a key taken from the route and
 * navigates up by default. ObserveResult reads and removes that value on resume and hands the
 * parsed result to the action.
 */
package tech.torravel.fitapps_compose_core.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import tech.torravel.fitapps_compose_core.extensions.OnResume
import tech.torravel.fitapps_compose_core.extensions.containsResult
import tech.torravel.fitapps_compose_core.extensions.formatKey
import tech.torravel.fitapps_compose_core.extensions.setResult

interface WithResult<T> {

    fun getRoute(): String

    private fun getKey(): String {
        // With route "weight" the key is "weight__result", so setter and observer agree only while
        // getRoute returns the same value.
        return "${getRoute()}__result"
    }

    fun resultToString(result: T): String

    fun resultFromString(result: String): T

    fun setResult(
        navController: NavController,
        result: T,
        navigateUp: Boolean = true
    ) {
        navController.setResult(getKey(), resultToString(result))
        if (navigateUp) navController.navigateUp()
    }

    @Composable
    fun ObserveResult(
        navController: NavController,
        action: (result: T) -> Unit
    ) {
        val key = getKey()
        navController.OnResume { backStackEntry ->
            if (backStackEntry.containsResult(key)) {
                val savedStateHandle = backStackEntry.savedStateHandle
                val result = savedStateHandle.get<String>(formatKey(key))
                // The result is consumed once it has been read
                savedStateHandle.remove<String>(formatKey(key))
                // A null value skips the action. Because the entry was already removed, each
                // stored value reaches the action at most once.
                if (result != null) {
                    action(resultFromString(result))
                }
            }
        }
    }
}
