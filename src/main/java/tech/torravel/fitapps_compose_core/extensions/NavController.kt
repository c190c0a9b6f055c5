package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Stores [result] under [key] on the previous back stack entry, if there is one.
 */
fun <T> NavController.setResult(
    key: String,
    result: T,
) {
    // Does nothing when there is no previous entry, e.g. when the current destination is the start
    // of the back stack.
    previousBackStackEntry?.setResult(key, result)
}

/**
 * @param keyString of the result
 * @param consumedResult if the result should be removed after read
 * @return kind of result data or `null` if it doesn't exist for specified [keyString]
 */
fun <T> NavController.getResult(
    keyString: String,
    consumedResult: Boolean = true,
): T? {
    // After popping back, the entry that received the result is the current one. Returns null when
    // there is no current entry.
    return currentBackStackEntry?.let { backStackEntry ->
        backStackEntry.savedStateHandle.get<T>(
            formatKey(key = keyString),
        ).also {
            // The value is read before it is removed, so this call still returns it and later
            // calls return null.
            if (consumedResult) {
                backStackEntry.savedStateHandle.remove<T>(formatKey(key = keyString))
            }
        }
    }
}

@Composable
fun NavController.OnResume(
    block: (NavBackStackEntry) -> Unit,
) {
    currentBackStackEntry?.let {
        // Keyed on Unit, so the observer stays bound to the entry seen on first composition, even
        // if the current entry changes later.
        DisposableEffect(Unit) {
            val lifecycle = it.lifecycle

            // Create the observer which invokes the block when the entry is resumed
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    block(it)
                }
            }

            // Start watching for lifecycle events
            lifecycle.addObserver(observer)

            // When we close the composing screen - this effect will be disposed,
            // so we need to free resources by removing our lifecycle observer
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
inline fun <reified T> NavController.ObserveResult(
    key: String,
    consumedResult: Boolean = true,
    crossinline callback: (T) -> Unit,
) {
    // Runs on every resume, so a result that is not consumed is delivered again each time.
    OnResume { navBackStackEntry ->
        if (navBackStackEntry.containsResult(key)) {
            navBackStackEntry.savedStateHandle.get<T>(
                formatKey(key),
            ).also {
                if (consumedResult) {
                    navBackStackEntry.savedStateHandle.remove<T>(formatKey(key))
                }

                // Null values or values of another type are skipped, but they are still removed
                // when consumedResult is true.
                if (it is T) {
                    callback(it)
                }
            }
        }
    }
}
