/*
 * Passes results between navigation destinations through a back stack entry's SavedStateHandle,
 * storing values under prefixed keys that getResult by default removes after reading.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.navigation.NavBackStackEntry

private const val RESULT_PREFIX = "backstack_result__"

fun <T> NavBackStackEntry.setResult(key: String, result: T) {
    savedStateHandle[formatKey(key)] = result
}

fun <T> NavBackStackEntry.getResult(key: String, consumedResult: Boolean = true): T? {
    val savedStateHandle = this.savedStateHandle
    return savedStateHandle.get<T>(formatKey(key)).also {
        if (consumedResult) {
            // Removing the value after reading makes each result one-shot, so a second read
            // returns null.
            savedStateHandle.remove<T>(formatKey(key))
        }
    }
}
fun NavBackStackEntry.containsResult(key: String): Boolean {
    return savedStateHandle.contains(formatKey(key))
}

fun formatKey(key: String): String {
    return "$RESULT_PREFIX$key"
}
