/*
 * Turns fasting service states and user events into screen state and one-off effects for an MVI
 * fasting screen. Each incoming event goes through handleEvent, which either posts an effect such
 * as navigation, start or finish, or changes the immutable FitFastingState. Service updates pass
 * through four steps in a fixed order: status, progress, start and end times, then plan. These
 * steps share vmFastingState, the last service snapshot accepted, and the click handlers and
 * analytics read from that snapshot. Notification scheduling runs in coroutines and hands freshly
 * loaded fasting data to the environment.
 */
package com.zenlevan.fasting.ui.fasting

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.core.extensions.formatByTimeType
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.fasting.ui.card.FastingStatus
import com.zenlevan.fasting.ui.fasting.model.FitFastingEffect
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.ui.fasting.model.FitFastingState
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.jalmelio.fitapps_fasting_core.util.DateUtils
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class FitFastingMviViewModel @Inject constructor(
    private val analyticsTracker: FCAnalytics,
    private val environment: FastingModuleEnvironment,
    private val getFastingDataDomainInteractor: GetFastingDataDomainInteractor,
    private val getFastingStateInteractor: GetFastingStateInteractor,
    logger: MviStateLogger
) : MviViewModel<FitFastingState, FitFastingEvent, FitFastingEffect>(
    initialUiState = FitFastingState.Initial,
    logger = logger
) {

    /**
     * Holds the last service state the view model accepted, starting from a stub whose status is
     * EATING. It is replaced on a status change, on a start or end time change, on a plan change,
     * and when the user confirms a new start time. Each of those steps compares against it, so
     * replacing it early hides later differences from the checks that follow.
     */
    private val vmFastingState = MutableStateFlow(fastingServiceStateStub)

    /** Latest fast duration reported by the service while a fast is started or completed. */
    private var lastFastDuration: Duration? = null

    /**
     * Dispatches each event by its type. Simple navigation clicks only post effects, while
     * service, button and dialog events go to the private handlers below, which share this scope.
     */
    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is FitFastingEvent.OnInit -> handleInit(this, event)

            FitFastingEvent.TrackScreenLoad -> {
                // This reads the stored snapshot, so if no service state has arrived yet, it
                // reports the stub plan's eating times.
                val plan = vmFastingState.value.plan

                // The same map is set as user properties and merged into the event parameters, so
                // both always carry the same eating window and source values.
                val analyticsProps = mapOf(
                    "eating_start" to plan.eatingStartTime,
                    "eating_end" to plan.eatingEndTime,
                    "source" to uiState.source
                )

                analyticsTracker.setUserProperties(analyticsProps)

                analyticsTracker.trackEvent(
                    event = "fasting__screen__load",

                    params = mapOf(
                        "version" to "DEFAULT",
                    ) + analyticsProps
                )
            }

            FitFastingEvent.OnClose -> postUiEffect(FitFastingEffect.Close)

            is FitFastingEvent.OnInternalFlowProgressChange -> handleFlowProgressChange(
                this,
                event.progress
            )

            is FitFastingEvent.OnServiceStateChange -> onServiceStateChange(this, event.serviceState)

            FitFastingEvent.OnFinishFasting -> handleFastingFinish(this)
            FitFastingEvent.OnHistoryClick -> postUiEffect(FitFastingEffect.OpenHistory)
            FitFastingEvent.OnRemindersClick -> postUiEffect(FitFastingEffect.OpenReminders)
            FitFastingEvent.OnFastPlanEditClick -> postUiEffect(
                FitFastingEffect.OpenFastingPlans
            )

            is FitFastingEvent.OnControlButtonClick -> handleControlButtonClick(this, event)

            FitFastingEvent.OnFastProgressClick -> handleFastProgressClick(this)

            FitFastingEvent.OnFastStartEditClick -> handleFastStartEditClick(this)

            FitFastingEvent.OnScheduleEndFastingNotification -> scheduleEndFastingNotification(
                this
            )
            FitFastingEvent.OnScheduleStartFastingNotification -> scheduleStartFastingNotification(
                scope = this
            )

            FitFastingEvent.HideStopFastingDialog -> hideStopFastingDialog(this)
            FitFastingEvent.HideFastStartEditDialog -> handleHideFastStartEditDialog(this)
            is FitFastingEvent.OnFastStartEditDialogConfirm -> handleFastStartEditDialogConfirm(
                this,
                event
            )
        }
    }

    private fun handleInit(
        scope: ModificationScope,
        event: FitFastingEvent.OnInit
    ) {
        // Rate-us collection is bound to the scope and activity passed in the event, not to this
        // view model.
        environment.collectAndLaunchRateUsReview(
            scope = event.scope,
            activity = event.activity
        )
        environment.needToShowRateUs()
        // Sets only the display format, the navigation flag and the source, and leaves every
        // fasting field at its initial value until the first service state arrives.
        scope.changeState {
            copy(
                is24hoursFormat = event.is24hoursFormat,
                fastingCardNavigation = event.showNewNavigation,
                source = event.source
            )
        }
    }

    private fun handleFlowProgressChange(scope: ModificationScope, progress: Boolean) {
        scope.changeState {
            copy(progress = progress)
        }
    }

    /**
     * Handles service states changes
     *
     * @param serviceState - new state from service
     */
    private fun onServiceStateChange(
        scope: ModificationScope,
        serviceState: FastingState
    ) {
        // The status step runs first, and it assigns vmFastingState when the status changes. On
        // such an update the time and plan comparisons below then find nothing new and do nothing.
        setGeneralFastingStateInfo(scope, serviceState)
        setFastingProgressInfo(scope, serviceState)

        // checkFastingPlanChange runs after setFastingProgressInfo; during a fast it keeps the
        // elapsed-time text and only updates the windows.
        checkStartEndTimeChange(scope, serviceState)
        checkFastingPlanChange(scope, serviceState)
    }

    private fun setFastingProgressInfo(scope: ModificationScope, serviceState: FastingState) {
        // Progress is only updated while a fast is started or completed
        if (serviceState.status !in listOf(
                FastingState.FastingStatus.FAST_STARTED,
                FastingState.FastingStatus.FAST_COMPLETED
            )
        ) return

        val plan = serviceState.plan
        // A missing duration is shown as zero, but lastFastDuration keeps the raw value, so it can
        // become null again.
        val fastingDuration = serviceState.fastDuration ?: Duration.ZERO
        lastFastDuration = serviceState.fastDuration
        // For example, a 16-hour fasting window is 57,600,000 ms, so a duration of 8 h gives 0.5.
        // Past the window the ratio goes above 1 and is not clamped.
        val progress = timeToProgress(serviceState.plan, fastingDuration)
        scope.changeState {
            copy(
                timerInfo = timerInfo.copy(
                    timerText = fastingDuration.timerText(),
                    fastingArcProgress = progress,
                    bodyStatuses = plan.bodyStatusIconsData(fastingDuration)
                ),
                fastingWindow = serviceState.plan.fastingWindow,
                eatingWindow = serviceState.plan.eatingWindow
            )
        }
    }

    /**
     * Handles general fasting state changes
     *
     * @param serviceState - new state from service
     */
    private fun setGeneralFastingStateInfo(scope: ModificationScope, serviceState: FastingState) {
        // Work is skipped when the status is the same as the stored one. Because the stub's status
        // is EATING, the first EATING state delivered does not pass this check, and only the later
        // plan check updates the screen for it.
        if (vmFastingState.value.status == serviceState.status) return

        // This must be assigned before the apply functions run, because getFastingActiveBaseState
        // reads start and end times from vmFastingState.
        vmFastingState.value = serviceState

        val fastingStatus = serviceState.status

        when (fastingStatus) {
            FastingState.FastingStatus.EATING -> applyEatingState(
                scope = scope,
                state = serviceState
            )

            FastingState.FastingStatus.READY_TO_FAST -> applyReadyToFastState(
                scope = scope,
                serviceState = serviceState
            )

            FastingState.FastingStatus.FAST_STARTED -> applyFastingStartedState(
                scope = scope,
                serviceState = serviceState
            )

            FastingState.FastingStatus.FAST_COMPLETED -> applyFastingCompleteState(
                scope = scope,
                serviceState = serviceState
            )
        }
    }

    private fun checkStartEndTimeChange(scope: ModificationScope, serviceState: FastingState) {
        // Either time differing replaces the whole snapshot, not just the times. A null time from
        // the service leaves the value already shown on screen in place.
        if (serviceState.fastStartTime != vmFastingState.value.fastStartTime ||
            serviceState.fastEndTime != vmFastingState.value.fastEndTime
        ) {
            vmFastingState.value = serviceState
            scope.changeState {
                copy(
                    fastStartTime = ImmutableHolder(serviceState.fastStartTime ?: fastStartTime.nonImmutableValue),
                    fastEndTime = ImmutableHolder(serviceState.fastEndTime ?: fastEndTime.nonImmutableValue)
                )
            }
        }
    }

    private fun checkFastingPlanChange(scope: ModificationScope, serviceState: FastingState) {
        // Only plan equality is checked here. When this fires during a fast, the elapsed-time text
        // written by setFastingProgressInfo is kept, and outside a fast the text is rebuilt from
        // the plan's eating times.
        if (vmFastingState.value.plan != serviceState.plan) {
            vmFastingState.value = serviceState
            // Ready to fast, the ring shows the coming fast (eating end to eating start), as
            // applyReadyToFastState does, under its "Fasting time" subtitle.
            val readyToFast = serviceState.status == FastingState.FastingStatus.READY_TO_FAST
            val fastActive = serviceState.status == FastingState.FastingStatus.FAST_STARTED ||
                serviceState.status == FastingState.FastingStatus.FAST_COMPLETED
            scope.changeState {
                copy(
                    timerInfo = timerInfo.copy(
                        timerText = if (fastActive) timerInfo.timerText else getFormattedTimerText(
                            start = if (readyToFast) serviceState.plan.eatingEndTime else serviceState.plan.eatingStartTime,
                            end = if (readyToFast) serviceState.plan.eatingStartTime else serviceState.plan.eatingEndTime,
                            is24hoursFormat = is24hoursFormat
                        )
                    ),
                    fastingWindow = serviceState.plan.fastingWindow,
                    eatingWindow = serviceState.plan.eatingWindow
                )
            }
        }
    }

    /**
     * Apply state when we are EATING
     *
     * @param state - new state from service
     */
    private fun applyEatingState(scope: ModificationScope, state: FastingState) {
        // Resets the arc to empty and clears the body icons. The timer text shows the eating
        // window from start to end, for example "12:00 - 20:00".
        scope.changeState {
            copy(
                title = FitFastingState.Title.EatingTime,
                timerInfo = timerInfo.copy(
                    timerText = getFormattedTimerText(
                        state.plan.eatingStartTime,
                        state.plan.eatingEndTime,
                        is24hoursFormat
                    ),
                    timerSubtitle = FitFastingState.TimerInfo.TimerSubtitle.EatingTime,
                    fastingArcProgress = EMPTY_PROGRESS_TIME,
                    bodyStatuses = persistentListOf()
                ),
                button = FitFastingState.ControlButton.Start,
                tips = FitFastingState.Tips.Eating,
                fastingWindow = state.plan.fastingWindow,
                eatingWindow = state.plan.eatingWindow,
                fastingActive = false
            )
        }
    }

    /**
     * Apply state when we are READY_TO_FAST
     *
     * @param serviceState - new state from service
     */
    private fun applyReadyToFastState(
        scope: ModificationScope,
        serviceState: FastingState
    ) {
        // Shows the eating times in reverse order, eating end to eating start, so the text spans
        // the fast to come, for example "20:00 - 12:00".
        scope.changeState {
            copy(
                title = FitFastingState.Title.ReadyToFast,
                timerInfo = timerInfo.copy(
                    timerText = getFormattedTimerText(
                        serviceState.plan.eatingEndTime,
                        serviceState.plan.eatingStartTime,
                        is24hoursFormat
                    ),
                    timerSubtitle = FitFastingState.TimerInfo.TimerSubtitle.FastingTime,
                    fastingArcProgress = EMPTY_PROGRESS_TIME,
                    bodyStatuses = persistentListOf()
                ),
                button = FitFastingState.ControlButton.Start,
                tips = FitFastingState.Tips.Fasting,
                fastingWindow = serviceState.plan.fastingWindow,
                eatingWindow = serviceState.plan.eatingWindow,
                fastingActive = false
            )
        }
    }

    /**
     * Apply state when FAST_STARTED (fasting state)
     *
     * @param serviceState - new state from service
     */
    private fun applyFastingStartedState(
        scope: ModificationScope,
        serviceState: FastingState
    ) {
        // The Stop button opens a confirmation dialog when clicked, rather than ending the fast
        // directly.
        scope.changeState {
            getFastingActiveBaseState(
                serviceState = serviceState,
                buttonState = FitFastingState.ControlButton.Stop
            )
        }
    }

    /**
     * Apply state when FAST_COMPLETED (fasting state)
     *
     * @param serviceState - new state from service
     */
    private fun applyFastingCompleteState(
        scope: ModificationScope,
        serviceState: FastingState
    ) {
        // The Finish button ends the fast without the confirmation dialog; see
        // handleControlButtonClick.
        scope.changeState {
            getFastingActiveBaseState(
                serviceState = serviceState,
                buttonState = FitFastingState.ControlButton.Finish
            )
        }
    }

    /**
     * Shared by the started and completed states, which differ only in their button. Timer text,
     * arc and body icons are left unchanged, because setFastingProgressInfo fills them in the same
     * service update.
     */
    private fun FitFastingState.getFastingActiveBaseState(
        serviceState: FastingState,
        buttonState: FitFastingState.ControlButton
    ): FitFastingState = copy(
        title = FitFastingState.Title.FastingTime,
        timerInfo = timerInfo.copy(
            timerSubtitle = FitFastingState.TimerInfo.TimerSubtitle.FastingTime
        ),
        button = buttonState,
        tips = FitFastingState.Tips.Fasting,
        fastingWindow = serviceState.plan.fastingWindow,
        eatingWindow = serviceState.plan.eatingWindow,
        fastStartTime = ImmutableHolder(vmFastingState.value.fastStartTime ?: this.fastStartTime.nonImmutableValue),
        fastEndTime = ImmutableHolder(vmFastingState.value.fastEndTime ?: this.fastEndTime.nonImmutableValue),
        fastingActive = true
    )

    /**
     * Sets the button to Start at once, before any service update confirms that the fast has
     * ended.
     */
    private fun handleFastingFinish(scope: ModificationScope) {
        scope.postUiEffect(FitFastingEffect.FinishFasting)
        scope.changeState {
            copy(button = FitFastingState.ControlButton.Start)
        }
    }

    private fun handleControlButtonClick(
        scope: ModificationScope,
        event: FitFastingEvent.OnControlButtonClick
    ) {
        when (event.buttonState) {
            FitFastingState.ControlButton.Start -> {
                // The button becomes Stop right away. The service later confirms this through a
                // FAST_STARTED state.
                scope.postUiEffect(FitFastingEffect.StartFasting)
                scope.changeState {
                    copy(button = FitFastingState.ControlButton.Stop)
                }
            }

            FitFastingState.ControlButton.Stop -> {
                scope.changeState {
                    copy(showStopFastingDialog = true)
                }
            }

            FitFastingState.ControlButton.Finish -> {
                // Finishing and hiding the stop dialog are handled as two separate events, in that
                // order, and then the rate-us check runs.
                handleEvent(FitFastingEvent.OnFinishFasting)
                handleEvent(FitFastingEvent.HideStopFastingDialog)
                environment.needToShowRateUs()
            }
        }
    }

    private fun handleFastStartEditClick(scope: ModificationScope) {
        scope.changeState {
            copy(
                fastStartTime = ImmutableHolder(vmFastingState.value.fastStartTime ?: fastStartTime.nonImmutableValue),
                showFastStartEditDialog = true
            )
        }
    }

    private fun handleFastProgressClick(scope: ModificationScope) {
        // Outside a fast, a progress click opens the eating window. During a fast, it opens body
        // status with the hours fasted so far.
        val effect = when (vmFastingState.value.status) {
            FastingState.FastingStatus.EATING,
            FastingState.FastingStatus.READY_TO_FAST -> {
                FitFastingEffect.OpenEatingWindow(
                    vmFastingState.value.plan
                )
            }
            FastingState.FastingStatus.FAST_STARTED,
            FastingState.FastingStatus.FAST_COMPLETED -> {
                FitFastingEffect.OpenBodyStatus(
                    vmFastingState.value.plan,
                    (lastFastDuration ?: vmFastingState.value.fastDuration)?.toHours()?.toInt() ?: 0
                )
            }
        }
        scope.postUiEffect(effect)
    }

    private fun handleHideFastStartEditDialog(scope: ModificationScope) {
        scope.changeState {
            copy(showFastStartEditDialog = false)
        }
    }

    private fun handleFastStartEditDialogConfirm(
        scope: ModificationScope,
        event: FitFastingEvent.OnFastStartEditDialogConfirm
    ) {
        scope.changeState { copy(showFastStartEditDialog = false) }
        // Only the local snapshot gets the new start. The screen's start time is refreshed when
        // the service reports it back through checkStartEndTimeChange.
        vmFastingState.value = vmFastingState.value.copy(fastStartTime = event.fastStartTime)
        scope.postUiEffect(FitFastingEffect.EditFastStarted(event.fastStartTime))
    }

    private fun scheduleStartFastingNotification(
        scope: ModificationScope
    ) {
        scope.runCoroutine {
            environment.updateFastingData(getFastingDataDomainInteractor())
        }
    }

    private fun scheduleEndFastingNotification(
        scope: ModificationScope
    ) {
        scope.runCoroutine {
            // Suspends until the service reports a state with a known end time, so the data pushed
            // below includes it. By the standard first operator, this throws if the flow completes
            // without such a state.
            getFastingStateInteractor(flowOf(Unit))
                .first { it.fastEndTime != null }

            environment.updateFastingData(getFastingDataDomainInteractor())
        }
    }

    private fun hideStopFastingDialog(scope: ModificationScope) {
        scope.changeState {
            copy(showStopFastingDialog = false)
        }
    }

    private fun getFormattedTimerText(
        start: LocalTime,
        end: LocalTime,
        is24hoursFormat: Boolean
    ): String {
        // Joins the two times with a spaced dash, each one formatted by the same 12- or 24-hour
        // setting.
        return start.formatByTimeType(
            is24hourFormat = is24hoursFormat
        ) + " - " + end.formatByTimeType(
            is24hourFormat = is24hoursFormat
        )
    }

    /**
     * Converts currently passed fasting time to progress for arc animations
     *
     * @param fastingPlan - active FastingPlan
     * @param duration - time passed for fasting stage
     */
    private fun timeToProgress(
        fastingPlan: FastingPlan?,
        duration: Duration
    ): Float = fastingPlan
        ?.fastingWindow?.toLong()
        ?.let(Duration::ofHours)?.toMillis()
        ?.takeIf { it > 0 }
        ?.let { fastingTimeMillis ->
            duration.toMillis() / fastingTimeMillis.toFloat()
        } ?: PROGRESS_ARC_EMPTY

    private fun Duration.timerText(): String =
        DateUtils.formatDuration(duration = toMillis(), durationStyle = DateUtils.DurationStyle.FULL)

    /**
     * Creates list of BodyStatusUi instances for displaying icons with angles at the progress bar on main screen
     * Includes steps within the fasting window and steps already passed
     *
     * @param duration - passed time from fasting start
     * @return - list of BodyStatusUi instances
     */
    private fun FastingPlan.bodyStatusIconsData(
        duration: Duration
    ): ImmutableList<FitFastingState.BodyStatusUi> {
        // Keeps the statuses whose hour lies inside the fasting window or has already been passed.
        // With a 16-hour window and 20 hours fasted, every status up to 20 h is kept and marked
        // reached when its hour is at most 20.
        return FastingStatus.values()
            .filter { bodyStatus -> bodyStatus.hours <= fastingWindow || bodyStatus.hours <= duration.toHours() }
            .map { bodyStatus ->
                FitFastingState.BodyStatusUi(
                    bodyStatus.apiKey,
                    getAngleForIcon(bodyStatus.hours, fastingWindow).toFloat(),
                    duration.toHours() >= bodyStatus.hours,
                    bodyStatus.iconId
                )
            }.toImmutableList()
    }

    /**
     * Get angle depending on fasting plan
     *
     * @param hour current hour
     * @param fastingWindow - set fasting window
     * @return angle for icon
     */
    private fun getAngleForIcon(hour: Int, fastingWindow: Int): Int {
        // Hours beyond the window get 540 divided by the window, truncated. A 16-hour window gives
        // 33.
        if (hour > fastingWindow) {
            return (540.0 / fastingWindow).toInt()
        }
        // Maps an hour linearly around the circle using integer arithmetic. With a 16-hour window,
        // hour 12 gives 270, and an hour equal to the window gives 360, which is returned as 345
        // rather than wrapping back to 0.
        val angle = hour * 360 / fastingWindow
        return if (angle >= 360) 345 else angle
    }

    companion object {
        /**
         * Acts as a placeholder snapshot with zero windows and plan times taken at class load. Any
         * real plan compares unequal to it, so the first service state always triggers the plan
         * check.
         */
        private val fastingServiceStateStub = FastingState(
            status = FastingState.FastingStatus.EATING,
            plan = FastingPlan(
                id = 0,
                eatingWindow = 0,
                fastingWindow = 0,
                level = PlanLevel.BEGINNER,
                eatingStartTime = LocalTime.now(),
                eatingEndTime = LocalTime.now(),
                isSelected = false
            )
        )

        private const val EMPTY_PROGRESS_TIME = 0f
        private const val PROGRESS_ARC_EMPTY = 0f
    }
}
