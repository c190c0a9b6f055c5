/*
 * Runs step tracking as a foreground Android service. A step counter feeds new steps into the
 * repository, a periodic loop turns accumulated steps into activity time, and a daily-steps flow
 * drives the notification and an optional observer. onCreate wires these up in order: foreground
 * start, counter registration, the user, steps and daily-steps collectors, the repeating
 * calculation, and the first daily-steps subscription. All coroutines share one IO scope with a
 * supervisor job, so a failing child is logged without cancelling the others, and onDestroy
 * cancels them together. The date saved with the daily-steps subscription lets later work
 * resubscribe once the calendar day changes.
 */
package tech.torravel.fitapps_step_tracker

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.content.ContextCompat

import java.time.LocalDate
import java.util.concurrent.TimeUnit

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_pedometer.counter.StepCounter
import tech.torravel.fitapps_pedometer.counter.StepCounterManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorFactory
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_pedometer.detector.StepDetectorTypeProvider
import tech.torravel.fitapps_pedometer.utils.ComputeUtils
import tech.torravel.fitapps_step_tracker.data.db.DailyStepsMapper
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.IncrementStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateTodayActivityInteractor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import tech.torravel.fitapps_step_tracker.receiver.DateTimeChangedReceiver
import tech.torravel.fitapps_userfields.model.Units

/**
 * Main Android service for step tracking that runs in foreground.
 * Manages step counting, data persistence, and user interface updates.
 */
internal class PedometerService : Service() {

    /**
     * Start of the interval measured by the next calculation. It moves forward on every tick,
     * including ticks with no steps or no user, so idle periods are not counted in the following
     * duration.
     */
    private var lastCalculatingTimestamp: Long = 0

    /**
     * The single collector that copies the repository's daily-steps flow into dailySteps. It is
     * replaced under the mutex and never runs alongside an older one.
     */
    private var dailyStepsJob: Job? = null
    /**
     * Date on which dailyStepsJob was created. Step handling and the calculation compare it with
     * today to detect a day rollover.
     */
    private var dailyStepsJobDate: LocalDate? = null
    private val dailyStepsJobMutex = Mutex()
    /**
     * Keeps repeated onStartCommand calls from registering the same receiver again.
     */
    private var isDayChangedReceiverRegistered = false

    private val repository by lazy { PedometerRepository(PedometerModule.database) }

    private val notificationHelper: IPedometerNotificationHelper = PedometerModule.notificationHelper
    private val stepObserver: IStepObserver? = PedometerModule.stepsObserver

    /**
     * Set by the user collector on an IO thread and read by other coroutines. Step increments and
     * calculations are skipped while it is null.
     */
    @Volatile private var userData: PedometerModule.UserData? = null

    private val stepsCounterManager by lazy {
        StepCounterManager(
            stepDetector = StepDetectorFactory.build(PedometerModule.appContext),
        )
    }

    private val incrementStepsInteractor by lazy { IncrementStepsInteractor(repository) }
    private val updateTodayActivityInteractor by lazy { UpdateTodayActivityInteractor(repository) }
    private val getDailyStepsFlowInteractor by lazy {
        GetDailyStepsFlowInteractor(
            repository = repository,
            mapper = DailyStepsMapper()
        )
    }

    private val stepCounter: StepCounter by lazy { stepsCounterManager.createCounter() }

    /**
     * Logs uncaught failures from coroutines launched in scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        GlobalExceptionLogger.logException(e)
    }

    private val scope: CoroutineScope = CoroutineScope(
        context = Dispatchers.IO + SupervisorJob() + exceptionHandler,
    )

    /**
     * Wraps any startForeground failure with the caller's name and logs it instead of throwing, so
     * onCreate and onStartCommand continue either way.
     */
    private fun startServiceForeground(from: String = "onCreate") {
        class StartPedometerServiceException(
            message: String,
            cause: Throwable,
        ) : Exception(message, cause)

        try {
            startForeground(notificationHelper.notificationId, createNotification())
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(StartPedometerServiceException(
                message = "Cannot start pedometer service foreground from $from",
                cause = e,
            ))
        }
    }

    override fun onCreate() {
        super.onCreate()
        startServiceForeground(from = "onCreate")
        stepsCounterManager.register()
        observeUserData()
        observeSteps()
        observeDailySteps()
        startRepeatCalculation()
        // Loads the first daily-steps subscription for today without blocking onCreate.
        scope.launch { updateCurrentDailySteps() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Repeated here because each start command may need the service promoted to the foreground
        // again.
        startServiceForeground(from = "onStartCommand")

        if (!isDayChangedReceiverRegistered) {
            ContextCompat.registerReceiver(
                this,
                dayChangedBroadcastReceiver,
                DateTimeChangedReceiver.getIntentFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            isDayChangedReceiverRegistered = true
        }
        // Asks the system to recreate the service after it is killed, and onCreate then rebuilds
        // all collectors.
        return START_STICKY
    }

    override fun onDestroy() {
        stepsCounterManager.unregister()
        try {
            // This throws IllegalArgumentException when onStartCommand never ran and the receiver
            // was never registered, and that case is only logged.
            unregisterReceiver(dayChangedBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            GlobalExceptionLogger.logException(e)
        }
        // Cancels the collectors, the calculation loop and the daily-steps job in a single step.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {
        // Blocks the calling thread while updateNotification, a suspend function, pushes the
        // latest or an empty DailySteps into the helper before it builds the notification.
        return runBlocking {
            val dailyStepsValue = dailySteps.value ?: DailySteps()
            updateNotification(dailyStepsValue)
            notificationHelper.buildNotification()
        }
    }

    private fun observeSteps() {
        val flow = stepCounter.newStepsFlow
        scope.launch(Dispatchers.IO) {
            flow.collect { newSteps ->
                ensureActive()
                // Read once into a local value so the null check and its use see the same user.
                val userData = userData
                if (userData == null) return@collect
                val params = IncrementStepsInteractor.Params(
                    newSteps = newSteps,
                    userHeight = userData.height
                )
                incrementStepsInteractor.invoke(params = params)
                // Each step event checks for a new day, so steps taken just after midnight switch
                // the displayed totals to the new date.
                if (dailyStepsJobDate != LocalDate.now()) {
                    updateCurrentDailySteps()
                }
            }
        }
    }

    private fun observeUserData() {
        val flow = PedometerModule.user.filterNotNull()
        scope.launch(context = EmptyCoroutineContext) {
            flow.collect { value ->
                ensureActive()
                userData = value
                // Refreshes the notification right away when the user changes, for example when
                // the units change, without waiting for the next steps update.
                dailySteps.value?.also { dailySteps ->
                    updateNotification(dailySteps = dailySteps)
                }
            }
        }
    }
    
    /**
     * Null until the first repository value arrives, and the collectors ignore that null.
     */
    private val dailySteps = MutableStateFlow<DailySteps?>(null)

    private fun observeDailySteps() {
        val flow = dailySteps.filterNotNull()
        scope.launch(context = EmptyCoroutineContext) {
            flow.collect { value ->
                ensureActive()
                stepObserver?.onStepsUpdated(dailySteps = value)
                updateNotification(dailySteps = value)
            }
        }
    }

    private fun startRepeatCalculation() {
        lastCalculatingTimestamp = System.currentTimeMillis()
        scope.launch {
            while (isActive) {
                // Waits before the first pass, so the first calculation runs one period after
                // onCreate.
                delay(CALCULATION_PERIOD_MILLIS)
                calculation()
            }
        }
    }

    /**
     * Performs step calculation and database update
     */
    private suspend fun calculation() {
        val curTimestamp = System.currentTimeMillis()
        val steps = stepCounter.value
        if (steps <= 0) {
            lastCalculatingTimestamp = curTimestamp
            return
        }
        // Cleared before anything else so the next tick counts only new steps. If the user is null
        // below, these steps do not reach the activity update.
        stepCounter.reset()

        val duration = curTimestamp - lastCalculatingTimestamp
        // Truncates to whole seconds. For example, 1 000 000 ms to 1 010 250 ms gives 10 250 ms,
        // which becomes 10 s, and that is passed as maxTime.
        val durationInSec = TimeUnit.MILLISECONDS.toSeconds(duration)
        val userData = userData
        if (userData == null) {
            lastCalculatingTimestamp = curTimestamp
            return
        }

        val time = ComputeUtils.computeTimeBySteps(
            steps = steps,
            height = userData.height,
            maxTime = durationInSec
        )

        val params = UpdateTodayActivityInteractor.Params(
            stepCount = steps,
            durationSec = time,
            userData = userData
        )
        updateTodayActivityInteractor.invoke(params = params)

        if (dailyStepsJobDate != LocalDate.now()) {
            updateCurrentDailySteps()
        }

        lastCalculatingTimestamp = curTimestamp
    }

    private suspend fun updateCurrentDailySteps() {
        // The mutex serializes callers from onCreate, step events, the calculation and the
        // day-changed receiver, so two of them cannot each start a collector.
        dailyStepsJobMutex.withLock {
            // Waits for the old collector to stop, so only one collector ever emits into
            // dailySteps.
            dailyStepsJob?.cancelAndJoin()
            val flow = getDailyStepsFlowInteractor.invoke().filterNotNull()
            dailyStepsJob = scope.launch(EmptyCoroutineContext) {
                flow.collect { value ->
                    ensureActive()
                    dailySteps.emit(value = value)
                }
            }
            // Recorded after the new job starts, so other callers compare against the date of the
            // current subscription.
            dailyStepsJobDate = LocalDate.now()
        }
    }

    private suspend fun updateNotification(dailySteps: DailySteps) {
        notificationHelper.updateNotification(
            dailySteps = dailySteps,
            units = userData?.units ?: Units.METRIC
        )
    }

    private val dayChangedBroadcastReceiver: DateTimeChangedReceiver =
        object : DateTimeChangedReceiver() {
            override fun onDayChanged() {
                // The broadcast callback only launches work, and the resubscription runs in scope.
                scope.launch {
                    updateCurrentDailySteps()
                }
            }
        }

    companion object {
        /**
         * CALCULATION_PERIOD_SEC is a compile-time constant, so the later declaration still gives
         * 10 000 ms here.
         */
        private val CALCULATION_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(CALCULATION_PERIOD_SEC)
        private const val CALCULATION_PERIOD_SEC = 10L

        /**
         * True only when the detector type for this device is STEP_COUNTER.
         */
        fun isUsedStepCounter(context: Context): Boolean {
            return StepDetectorTypeProvider.getType(context) == StepDetectorType.STEP_COUNTER
        }
    }
}
