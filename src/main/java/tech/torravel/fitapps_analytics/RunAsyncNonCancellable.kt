/*
 * Runs the given action in NonCancellable context, so it finishes even if the calling coroutine is
 * cancelled meanwhile.
 */
package tech.torravel.fitapps_analytics

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

private suspend fun runAsyncNonCancellable(action: suspend () -> Unit) {
    return withContext<Unit>(context = NonCancellable, block = { action() })
}
