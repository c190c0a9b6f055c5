/*
 * Runs a bound Android service that turns a tick flow into fasting state and keeps a foreground
 * notification while a fast is running. A replayed tick flow feeds the state interactor. Each
 * state it emits resets the tick loop: one minute while eating or ready, one second while fasting
 * or completed. Each state also starts or stops foreground mode. The start and stop calls run on a
 * main-thread scope, read the latest state from the replay cache and call the overridable hooks
 * after the interactors finish. onDestroy cancels that scope, which ends both the ticks and the
 * state sharing.
 */
package tech.jalmelio.fitapps_fasting_core.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.notification.BaseFastingNotificationHelper
import tech.torravel.fitapps_core.extention.toUtc
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

abstract class BaseFastingService : Service() {

    companion object {
        const val ACTION_END_FAST = "action_end_fast"
        private val SLOW_TICKS_DURATION = Duration.ofMinutes(1)
        private val FAST_TICKS_DURATION = Duration.ofSeconds(1)
    }

    /* Abstract */

    abstract val binder: LocalServiceBinder<BaseFastingService>
    abstract var startFastingInteractor: StartFastingInteractor
    abstract var interactorStop: StopFastingInteractor
    abstract var stateInteractorGet: GetFastingStateInteractor
    abstract val notificationHelper: BaseFastingNotificationHelper

    /* Variables */

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var ticksJob: Job? = null

    private var isForegrounded: Boolean = false

    internal var ticksPeriod: Duration = SLOW_TICKS_DURATION

    /**
     * A replay of one with drop-oldest means tryEmit never fails and pending ticks merge into one.
     * The first emit lets the state flow produce a value as soon as it is collected.
     */
    private val tickChannel = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(Unit) }

    /**
     * This flow has no replay or buffer, so an id emitted with no collector is lost, and emit
     * suspends until every current collector takes it.
     */
    private val _savedFastingId = MutableSharedFlow<Int>()

    open suspend fun onFastingStart(dateTime: LocalDateTime) {}

    open suspend fun onFastingEnd(dateTime: LocalDateTime, duration: Duration) {}

    open fun trackFastingStart(plan: FastingPlan) {}

    open fun trackFastingStop(plan: FastingPlan, fastDuration: Duration) {}

    val savedFastingId: SharedFlow<Int> = _savedFastingId.asSharedFlow()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_END_FAST -> stopFasting()
        }

        // START_STICKY asks the system to recreate the service after it is killed. Actions other
        // than ending the fast are ignored.
        return START_STICKY
    }

    /**
     * The flow is lazy, so the pipeline and its eager sharing start on the first access of state.
     * The replay of one is the cache that the start and stop methods read.
     */
    val state: SharedFlow<FastingState> by lazy {
        stateInteractorGet(tickChannel.asSharedFlow())
            .onEach(::updateTickFrequency)
            .onEach(::updateForeground)
            .shareIn(scope, SharingStarted.Eagerly, replay = 1)
    }

    fun startFasting() = scope.launch {
        val time = LocalDateTime.now()

        startFastingInteractor(time)

        onFastingStart(time)

        // The cache may still hold the state from before the start, so the plan tracked is
        // whatever the last emitted state carried. With no state yet, tracking is skipped.
        val fastingPlan = state.replayCache.firstOrNull()?.plan ?: return@launch
        trackFastingStart(plan = fastingPlan)
    }

    /**
     * You shouldn't use this method directly, use him only if you know what he's doing
     * @param fastStartTime fast start time or null if you want to set it now
     */
    fun setFastStartTime(fastStartTime: LocalDateTime? = null) = scope.launch {
        startFastingInteractor(fastStartTime ?: LocalDateTime.now())
    }

    fun stopFasting(stopTime: LocalDateTime? = null) = scope.launch {
        // A stop needs a known start time. With no cached state or no start time, nothing is
        // saved.
        val stateData = state.replayCache.firstOrNull() ?: return@launch
        val plannedStartDate = stateData.fastStartTime ?: return@launch

         val plannedEndDate = stopTime ?: LocalDateTime.now()

        // The Long id from the interactor is narrowed to Int, so ids outside the Int range wrap.
        val savedId = interactorStop(plannedStartDate, plannedEndDate, stateData.plan.id).let(Long::toInt)

        _savedFastingId.emit(savedId)

        // With an explicit stop time, the duration comes from both times in UTC, so 20:00 to 12:00
        // the next day gives 16 hours. Otherwise the state's own duration is used; if that is
        // null, the hooks are skipped even though the fast was already saved.
        val fastDuration = if (stopTime != null)
            Duration.between(plannedStartDate.toUtc(), plannedEndDate.toUtc())
        else
            stateData.fastDuration ?: return@launch

        onFastingEnd(stopTime ?: LocalDateTime.now(), fastDuration)

        trackFastingStop(stateData.plan, fastDuration)
    }

    fun forceUpdateState() {
        tickChannel.tryEmit(Unit)
    }

    fun stopIfNeeded() {
        // The service is not stopped while a running fast holds it in the foreground.
        if (isForegrounded) return

        stopSelf()
    }

    open fun getTickDuration(state: FastingState): Duration {
        return when (state.status) {
            FastingState.FastingStatus.EATING, FastingState.FastingStatus.READY_TO_FAST ->
                SLOW_TICKS_DURATION
            FastingState.FastingStatus.FAST_STARTED, FastingState.FastingStatus.FAST_COMPLETED ->
                FAST_TICKS_DURATION
        }
    }

    internal suspend fun updateTickFrequency(state: FastingState) {
        val tickDuration = getTickDuration(state)
        // The restart is skipped when the period is unchanged and a loop exists, so once-a-second
        // states don't reset the timer on every tick.
        if (ticksPeriod == tickDuration && ticksJob != null) {
            return
        }

        ticksPeriod = tickDuration

        startTicks()
    }

    internal suspend fun updateForeground(state: FastingState) {
        when (state.status) {
            FastingState.FastingStatus.EATING,
            FastingState.FastingStatus.READY_TO_FAST,
            -> stopForeground()
            FastingState.FastingStatus.FAST_STARTED,
            FastingState.FastingStatus.FAST_COMPLETED,
            -> updateFastingProgress(state)
        }
    }

    private suspend fun startTicks() {
        // The old loop is cancelled and awaited so that two loops never tick at once.
        ticksJob?.cancelAndJoin()

        ticksJob = scope.launch(Dispatchers.Main) {

            // Each round reads ticksPeriod again, and the loop ends only when it is cancelled.
            repeat(Int.MAX_VALUE) {
                delay(ticksPeriod.toMillis())
                forceUpdateState()
            }
        }
    }

    override fun onBind(intent: Intent?) = binder

    private fun updateFastingProgress(state: FastingState) {
        // startForeground runs once per foreground spell. Later states only refresh the progress
        // notification.
        if (!isForegrounded) {
            startForeground(
                1,
                createEmptyNotification()
            )

            isForegrounded = true
        }

        notificationHelper.updateProgressNotification(state)
    }

    private fun stopForeground() {
        isForegrounded = false

        stopForeground(true)
    }

    /**
     * runBlocking blocks the main thread until the helper's suspend calls finish, because
     * startForeground needs a finished notification right away.
     */
    private fun createEmptyNotification(): Notification = runBlocking {
        notificationHelper.updateNotification()
        notificationHelper.buildNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
