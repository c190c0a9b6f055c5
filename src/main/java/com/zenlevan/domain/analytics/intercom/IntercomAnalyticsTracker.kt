/*
 * Sends named events with parameters to Intercom, holding them back until a stored preference
 * reports that the Intercom user exists. A state flow mirrors that preference, and a collector
 * launched at construction runs and then clears the queued events whenever the value turns true.
 * trackEvent launches on the IO scope and, under the lock on pendingEvents, either logs at once or
 * queues a closure.
 */
package com.zenlevan.domain.analytics.intercom

import com.zenlevan.user.data.IntercomPrefsManager
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class IntercomAnalyticsTracker @Inject constructor(
    prefs: IntercomPrefsManager,
) {

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        GlobalExceptionLogger.logException(exception)
    }

    /**
     * The supervisor job keeps one failed launch from cancelling the others, and any failure goes
     * to the global exception logger.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + exceptionHandler
    )

    // Events tracked before the Intercom user exists wait here until it is created
    val pendingEvents = mutableListOf<() -> Unit>()

    /**
     * Started eagerly with false, so events queue until the preference first reports true.
     */
    private val intercomUserCreatedFlow: StateFlow<Boolean> = prefs.intercomUserCreated.updates()
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        scope.launch {
            intercomUserCreatedFlow.collect { intercomUserCreated ->
                currentCoroutineContext().ensureActive()
                if (intercomUserCreated) {
                    // trackEvent checks the flag and queues under this same lock, so an event
                    // queued just before the flag turns true is flushed here.
                    synchronized(pendingEvents) {
                        pendingEvents.forEach { it.invoke() }
                        pendingEvents.clear()
                    }
                }
            }
        }
    }

    fun trackEvent(name: String, params: Map<String, Any?>?) {
        scope.launch {
            val event: () -> Unit = {
                Intercom.client().logEvent(name, params.mapParams())
            }
            synchronized(pendingEvents) {
                if (intercomUserCreatedFlow.value) event()
                else pendingEvents.add(event)
            }
        }
    }

    /**
     * Lists become comma-joined strings, e.g. listOf(1, 2) gives "1, 2"; other values pass
     * unchanged, and a null map gives null.
     */
    private fun Map<String, Any?>?.mapParams() = this?.entries?.associate { (k, v) ->
        val value = if (v is List<*>) v.joinToString(
            separator = COMMA_SEPARATOR,
            transform = { it.toString() }
        ) else v
        k to value
    }

    companion object {
        private const val COMMA_SEPARATOR = ", "
    }
}
