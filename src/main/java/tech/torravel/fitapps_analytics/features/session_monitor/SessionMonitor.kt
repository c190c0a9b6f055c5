/*
 * Turns the app's foreground state into session start and finish calls for subclasses.
 * startMonitoring must run first, because it stores the analytics manager the hooks use. It then
 * collects the foreground flow in the given scope, debounced and with repeats dropped.
 * sessionStartTime doubles as the open-session flag, so a start fires only when no session is open
 * and a finish only when one is.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_core_android.utils.ActiveActivityObserver

abstract class SessionMonitor(private val foregroundDebounceEnabled: Boolean) {

    abstract val sessionId: String?

    var sessionStartTime: LocalDateTime? = null
        private set

    protected lateinit var analyticsManager: AnalyticsManager

    internal fun startMonitoring(scope: CoroutineScope, analyticsManager: AnalyticsManager) {
        this.analyticsManager = analyticsManager
        scope.launch {
            // With debounce on, a state must hold for 200 ms before it counts, so a brief
            // background-then-foreground flicker yields no finish/start pair. With debounce off,
            // the timeout is 0 and every change passes.
            ActiveActivityObserver.isForegroundFlow
                .debounce(if (foregroundDebounceEnabled) IS_FOREGROUND_DEBOUNCE else 0)
                .distinctUntilChanged()
                .collect { isForeground ->
                    currentCoroutineContext().ensureActive()
                    if (isForeground && sessionStartTime == null) {
                        sessionStartTime = LocalDateTime.now()
                        analyticsManager.forceUploadEvents(setOf(AnalyticsType.AMAZON))
                        onSessionStarted()
                    } else if (!isForeground && sessionStartTime != null) {
                        onSessionFinished()
                        sessionStartTime = null
                    }
                }
        }
    }

    protected abstract fun onSessionStarted()

    protected abstract fun onSessionFinished()

    companion object {
        private const val IS_FOREGROUND_DEBOUNCE = 200L
    }
}
