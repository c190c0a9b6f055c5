/*
 * Drives the workout-completion screen as an MVI view model. UI events enter handleEvent, which
 * replaces state through changeState and emits one-shot effects (navigation, sharing, the rate-us
 * dialog, errors) through postUiEffect. The init event starts an asynchronous schedule load, whose
 * result re-enters handleEvent as a view-model event. Emoji clicks move through a rating flow in
 * which confirming with Yes may raise or lower the plan level before the next rate state and
 * button set are stored. The analytics helpers read the schedule either from the constructor
 * argument or from state, so their parameters depend on whether the load has finished.
 */
package com.zenlevan.ui.workout.complete

import com.zenlevan.ui.workout.complete.model.EmojiAction
import com.zenlevan.ui.workout.complete.model.RateState
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteEffect
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteEvent
import com.zenlevan.ui.workout.complete.model.WorkoutCompleteState
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

/**
 * The workout result, optional schedule and welcome flag come per screen through Factory; the
 * tracker, interactors and logger are injected.
 */
class WorkoutCompleteMviViewModel @AssistedInject constructor(
    @Assisted val workoutComplete: WorkoutComplete,
    @Assisted private val workoutSchedule: WorkoutSchedule?,
    @Assisted private val isWelcomeWorkout: Boolean,
    private val analyticsTracker: AnalyticsTracker,
    private val getWorkoutScheduleByWorkoutIdInteractor: GetWorkoutScheduleByWorkoutIdInteractor,
    val updateWorkoutLevelInteractor: UpdateWorkoutLevelInteractor,
    logger: MviStateLogger,
) : MviViewModel<WorkoutCompleteState, WorkoutCompleteEvent, WorkoutCompleteEffect>(
    initialUiState = WorkoutCompleteState.initial,
    logger = logger,
) {

    override fun ModificationScope.doOnError(
        appError: AppError,
    ) {
        // Errors are delivered as a one-shot effect, so they leave the state unchanged.
        postUiEffect(WorkoutCompleteEffect.Error(appError))
    }

    override fun ModificationScope.doOnProgressChanged(
        progress: Boolean,
    ) {
        changeState { it.copy(progress = progress) }
    }

    override fun ModificationScope.handleEvent() {
        val event = this.event
        when (event) {
            is WorkoutCompleteEvent.Ui.OnCommonInit -> {
                // The schedule load only launches here; its result arrives later through
                // OnWorkoutScheduleUpdate, after the state change below may already have run.
                loadWorkoutSchedule(this)
                // Screen load is dispatched from inside init, so its tracking and rate-us check
                // run once per init with the streak flag taken from the workout result.
                handleEvent(WorkoutCompleteEvent.Ui.OnScreenLoad(workoutComplete.withStreaks))
                changeState {
                    it.copy(
                        hasApps = event.hasApps,
                        emoji = workoutComplete.emoji,
                    )
                }
            }

            is WorkoutCompleteEvent.Ui.OnScreenLoad -> {
                trackScreenLoad()
                tryShowRateUs(this)
                changeState { it.copy(isWithStreaks = event.withStreaks) }
            }

            is WorkoutCompleteEvent.ViewModel.OnWorkoutScheduleUpdate -> {
                changeState { it.copy(workoutSchedule = event.schedule) }
            }

            is WorkoutCompleteEvent.Ui.OnEmojiActionClick -> onEmojiActionClick(this, event)

            // Back returns to the three-choice evaluation step and clears the selected emoji, but
            // the stored workoutRate is kept.
            WorkoutCompleteEvent.Ui.OnEmojiBackClick -> {
                changeState {
                    it.copy(
                        rateState = RateState.EvaluateWorkout,
                        emojiActions = listOf(
                            EmojiAction.Easy,
                            EmojiAction.Perfect,
                            EmojiAction.Hard,
                        ),
                        selectedEmoji = null,
                    )
                }
            }

            WorkoutCompleteEvent.Ui.OnReminderClick ->
                postUiEffect(WorkoutCompleteEffect.ReminderClick)

            // The required flag comes from the constructor schedule, not the loaded one, and is
            // false when none was passed.
            WorkoutCompleteEvent.Ui.OnShareClick ->
                postUiEffect(
                    WorkoutCompleteEffect.ShareWorkout(
                        workoutSchedule?.isRequired ?: false,
                        workoutComplete,
                    ),
                )

            // Finish and Continue send the same "finish" analytics action and differ only in their
            // destination.
            WorkoutCompleteEvent.Ui.OnFinishClick -> {
                trackCompleteClick()
                postUiEffect(WorkoutCompleteEffect.ReturnToMainScreen)
            }

            WorkoutCompleteEvent.Ui.OnContinueClick -> {
                trackCompleteClick()
                postUiEffect(WorkoutCompleteEffect.NavigateToStreakProgress)
            }
        }
    }

    private fun loadWorkoutSchedule(scope: ModificationScope) {
        scope.runCoroutine {
            // The workout id is passed as the schedule id to look up this workout's schedule.
            val schedule = getWorkoutScheduleByWorkoutIdInteractor(
                scheduleId = workoutComplete.workoutId,
            )
            handleEvent(WorkoutCompleteEvent.ViewModel.OnWorkoutScheduleUpdate(schedule))
        }
    }

    private fun tryShowRateUs(scope: ModificationScope) {
        if (!isWelcomeWorkout && !workoutComplete.withStreaks) {
            scope.postUiEffect(WorkoutCompleteEffect.ShowRateUsDialog)
        }
    }

    private fun onEmojiActionClick(
        scope: ModificationScope,
        event: WorkoutCompleteEvent.Ui.OnEmojiActionClick,
    ) {
        // When the clicked emoji is a rating one it replaces the rate and is tracked; otherwise
        // the stored rate carries over unchanged.
        var workoutRate = scope.uiState.workoutRate
        var newWorkoutRate = event.emojiAction.takeIf { it.isWorkoutRating }
        var nextEmoji = scope.uiState.selectedEmoji
        newWorkoutRate?.also {
            trackWorkoutRated(event.emojiAction)
            workoutRate = newWorkoutRate
        }
        // A non-selectable emoji keeps the previous selection.
        if (event.emojiAction.selectable) {
            nextEmoji = event.emojiAction
        }
        // The branch is chosen from the stored rate before this click: with no rate yet or a
        // rating rate, the update goes through the coroutine that may change the level; otherwise
        // the state is set at once.
        if (scope.uiState.workoutRate == null || scope.uiState.workoutRate!!.isWorkoutRating) {
            // уровень плана может измениться
            changeWorkoutLevelAndSetState(scope, event.emojiAction, workoutRate, nextEmoji)
        } else {
            // переключение смайликов
            setStateEmojiAction(scope, event.emojiAction, workoutRate, nextEmoji)
        }
    }

    private fun changeWorkoutLevelAndSetState(
        scope: ModificationScope,
        action: EmojiAction,
        workoutRate: EmojiAction?,
        selectedEmoji: EmojiAction?,
    ) = scope.runCoroutine(showLoader = true) {
        // Only Yes can change the plan level, and it reads the rate already stored in state, not
        // the workoutRate argument, which this local shadows.
        if (action == EmojiAction.Yes) {
            val workoutRate = uiState.workoutRate
            val workoutSchedule = uiState.workoutSchedule
            // A Hard rate with canDecreaseLevel pairs false with decrement; for example, level 3
            // becomes 2 and is tracked as "decrease". If the schedule has not loaded, both checks
            // fail and nothing changes.
            val levelUpdateData = if (
                workoutRate == EmojiAction.Hard &&
                workoutSchedule?.canDecreaseLevel == true
            ) {
                false to Int::dec
            } else if (
                workoutRate == EmojiAction.Easy &&
                workoutSchedule?.canIncreaseLevel == true
            ) {
                true to Int::inc
            } else {
                null
            }
            if (levelUpdateData != null) {
                val (increase, incrementOperation) = levelUpdateData
                if (workoutSchedule != null) {
                    updateWorkoutLevelInteractor(
                        workoutCategory = workoutSchedule.workoutType.id,
                        newLevel = incrementOperation(workoutSchedule.level),
                    )
                }
                trackWorkoutLevelAdjusted(increase)
            }
        }
        // The new state is written only after any level update has finished, using the arguments
        // computed at click time.
        setStateEmojiAction(this, action, workoutRate, selectedEmoji)
    }

    private fun setStateEmojiAction(
        scope: ModificationScope,
        emojiAction: EmojiAction,
        workoutRate: EmojiAction?,
        selectedEmoji: EmojiAction?,
    ) = scope.changeState {
        // The clicked emoji decides the next rate state, and that state alone decides which
        // buttons are shown; None shows no buttons.
        val nextRatingState = emojiAction.nextRateState
        val emojiAction = when (nextRatingState) {
            RateState.PlanUpdated -> listOf(EmojiAction.OkRaisingHandThree)
            RateState.RateStateSame -> listOf(EmojiAction.OkBro)
            RateState.MakeEasier -> listOf(EmojiAction.NoApproving, EmojiAction.Yes)
            RateState.MakeHarder -> listOf(EmojiAction.NoDisapproving, EmojiAction.Yes)
            RateState.EvaluateWorkout -> listOf(
                EmojiAction.Easy,
                EmojiAction.Perfect,
                EmojiAction.Hard,
            )

            RateState.None -> listOf()
        }
        it.copy(
            rateState = nextRatingState,
            emojiActions = emojiAction,
            selectedEmoji = selectedEmoji,
            workoutRate = workoutRate,
        )
    }

    private fun trackScreenLoad() = analyticsTracker.trackEvent(
        event = "workout_complete__screen__load",
        "version" to "A",
        "is_required" to "${workoutSchedule?.isRequired}",
        "set_id" to workoutComplete.workoutId,
    )

    /**
     * Both completion buttons call this, so the action is always "finish".
     */
    private fun trackCompleteClick() = analyticsTracker.trackEvent(
        event = "workout_complete__action__click",
        "action" to "finish",
    )

    private fun trackWorkoutRated(emojiAction: EmojiAction) {
        // Emojis other than the three ratings map to a null rating name, which is still put into
        // the map.
        val ratingName = when (emojiAction) {
            EmojiAction.Easy -> "easy"
            EmojiAction.Perfect -> "perfect"
            EmojiAction.Hard -> "hard"
            else -> null
        }
        analyticsTracker.trackEvent(
            event = "workout__rated",
            params = buildMap {
                put("rating", ratingName)
                putAll(getWorkoutAnalyticsParams())
            }
        )
    }

    /**
     * Unlike the other tracking helpers this is public; the flag chooses between "increase" and
     * "decrease".
     */
    fun trackWorkoutLevelAdjusted(toIncrement: Boolean) {
        analyticsTracker.trackEvent(
            event = "workout__level__adjusted",
            params = buildMap {
                put("adjust", if (toIncrement) "increase" else "decrease")
                putAll(getWorkoutAnalyticsParams())
            },
        )
    }

    private fun getWorkoutAnalyticsParams(): Map<String, Any?> {
        // Reads the loaded schedule from current state, so before the load finishes the type
        // fields are null and is_required is "null".
        val schedule = uiState.value.workoutSchedule
        val workoutType = schedule?.workoutType
        return mapOf(
            "set_id" to workoutComplete.workoutId,
            "is_required" to "${schedule?.isRequired}",
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "source" to "complete",
        )
    }

    /**
     * The assisted factory supplies the three per-screen arguments; Dagger provides the rest.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted workoutComplete: WorkoutComplete,
            @Assisted workoutSchedule: WorkoutSchedule?,
            @Assisted isWelcomeWorkout: Boolean,
        ): WorkoutCompleteMviViewModel
    }

    /**
     * Exposes the assisted factory so code outside constructor injection can obtain it and build
     * this view model.
     */
    interface WorkoutCompleteMviViewModelFactoryEntryPoint {

        val workoutCompleteMviViewModelAssistedFactory: Factory
    }
}
