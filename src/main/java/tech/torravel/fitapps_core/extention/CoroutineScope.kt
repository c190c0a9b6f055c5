/*
 * Runs a suspending action between onProgress(true) and onProgress(false); the false call sits in
 * finally, so it also runs after exceptions or cancellation.
 */
package tech.torravel.fitapps_core.extention

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.withProgress(
    onProgress: (Boolean) -> Unit,
    action: suspend CoroutineScope.() -> Unit
) {
    try {
        onProgress.invoke(true)
        action.invoke(this)
    } finally {
        onProgress.invoke(false)
    }
}
