/*
 * Holds the current session type in a state flow, loads it from storage in init and writes back
 * each later non-null value. init also registers the controller with the process lifecycle. After
 * that, each foreground start asks whether the type should be reset to DEFAULT, and each move to
 * background stores the current time. Until init runs, no lifecycle events are observed and the
 * value stays null.
 */
package com.zenlevan.domain.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenlevan.user.interactors.GetSessionTypeFlowInteractor
import com.zenlevan.user.interactors.NeedClearSessionTypeInteractor
import com.zenlevan.user.interactors.SaveSessionMoveToBackgroundDateTimeInteractor
import com.zenlevan.user.interactors.SetSessionTypeInteractor
import com.zenlevan.user.model.SessionType
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Singleton
class SessionTypeAnalyticsController @Inject internal constructor(
    private val setSessionTypeInteractor: SetSessionTypeInteractor,
    private val saveSessionMoveToBackgroundDateTimeInteractor: SaveSessionMoveToBackgroundDateTimeInteractor,
    private val getSessionTypeFlowInteractor: GetSessionTypeFlowInteractor,
    private val needClearSessionTypeInteractor: NeedClearSessionTypeInteractor,
) : DefaultLifecycleObserver {

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        GlobalExceptionLogger.logException(exception)
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, including the persisting
     * collector; uncaught errors go to the logger.
     */
    private val scope = CoroutineScope(SupervisorJob() + exceptionHandler)

    /**
     * Null until init's first read of the stored type finishes.
     */
    private val _sfSessionType = MutableStateFlow<SessionType?>(null)
    val sfSessionType: StateFlow<SessionType?> = _sfSessionType.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        scope.launch {
            // The collector starts only after this load, so it immediately writes the loaded value
            // back once.
            _sfSessionType.value = getSessionTypeFlowInteractor().first()
            // Persist every non-null session type change
            launch {
                // A StateFlow emits only when the value changes by equality, so updating to the
                // same type again saves nothing.
                sfSessionType.collect { sessionType ->
                    coroutineContext.ensureActive()
                    sessionType?.let { setSessionTypeInteractor(it) }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch {
            // If the load is still pending, the interactor receives null.
            if (needClearSessionTypeInteractor(sfSessionType.value)) {
                _sfSessionType.value = SessionType.DEFAULT
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        scope.launch {
            // The timestamp is taken when the coroutine runs, not inside the callback itself.
            saveSessionMoveToBackgroundDateTimeInteractor(LocalDateTime.now())
        }
    }

    /**
     * This is persisted by the collector only if init has been called.
     */
    fun updateSessionType(sessionType: SessionType) {
        _sfSessionType.value = sessionType
    }
}
