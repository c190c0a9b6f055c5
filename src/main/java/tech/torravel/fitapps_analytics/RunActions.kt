/*
 * Actor loop that runs each queued suspend action one at a time, in arrival order, until the
 * channel closes.
 */
package tech.torravel.fitapps_analytics

import kotlinx.coroutines.channels.ActorScope

private suspend fun ActorScope<suspend () -> Unit>.runActions() {
    for (it in channel) {
        it.invoke()
    }
}
