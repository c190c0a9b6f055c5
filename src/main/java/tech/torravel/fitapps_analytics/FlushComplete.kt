/*
 * Wakes coroutines waiting on the given deferred by completing it; a second completion is ignored.
 */
package tech.torravel.fitapps_analytics

import kotlinx.coroutines.CompletableDeferred

private suspend fun flushComplete(flushComplete: CompletableDeferred<Unit>) {
    flushComplete.complete(Unit)
}
