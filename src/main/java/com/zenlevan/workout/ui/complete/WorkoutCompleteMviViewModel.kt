/*
 * Runs the workout-complete screen as an MVI view model. UI events enter handleEvent, which
 * changes state, posts one-shot effects, or starts coroutines whose results come back as ViewModel
 * events through the same handler. On common init it loads the schedule for the finished workout,
 * runs screen-load tracking, asks for the finish audio, and stores the emoji header and share-app
 * flag. Emoji clicks go through onEmojiActionClick, which may change the plan level before it
 * rebuilds the rating prompt. The composable inject helper builds the instance through a Hilt
 * entry point and an assisted factory, so the runtime arguments reach the constructor.
 */
package com.zenlevan.workout.ui.complete

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.workout.di.ViewModelFactoryEntryPoint
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor
import com.zenlevan.workout.domain.interactors.workout.audio.GetWorkoutFinishAudioInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.ui.complete.model.EmojiAction
import com.zenlevan.workout.ui.complete.model.RateState
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEffect
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEvent
import com.zenlevan.workout.ui.complete.model.WorkoutCompleteState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

/**
 * The assisted workoutSchedule feeds sharing and screen-load tracking only. The schedule held in
 * state is the one fetched by loadWorkoutSchedule, and level changes and rating analytics read
 * that one.
 */
internal class WorkoutCompleteMviViewModel @AssistedInject constructor(
    @Assisted private val workoutComplete: WorkoutComplete,
    @Assisted private val workoutSchedule: WorkoutSchedule?,
    @Assisted private val isWelcomeWorkout: Boolean,
    private val analyticsTracker: FCAnalytics,
    private val getWorkoutScheduleByWorkoutIdInteractor: GetWorkoutScheduleByWorkoutIdInteractor,
    private val updateWorkoutLevelInteractor: UpdateWorkoutLevelInteractor,
    private val getWorkoutFinishAudioInteractor: GetWorkoutFinishAudioInteractor,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
    logger: MviStateLogger,
) : MviViewModel<WorkoutCompleteState, WorkoutCompleteEvent, WorkoutCompleteEffect>(
    WorkoutCompleteState.Initial,
    logger = logger
) {
    override fun ModificationScope.handleEvent() {
        // Rebinding event as a local val lets each branch smart-cast it to the matched subtype.
        when (val event = event) {
            is WorkoutCompleteEvent.Ui.OnCommonInit -> {
                // This only starts a coroutine. The schedule reaches state later as
                // OnWorkoutScheduleUpdate, so until then the state keeps its initial schedule.
                loadWorkoutSchedule(this)
                // Re-dispatching through handleEvent runs the same load tracking and rate-us check
                // that a direct OnScreenLoad would.
                handleEvent(WorkoutCompleteEvent.Ui.OnScreenLoad)
                postPlayFinishAudioUiEffect(this)
                changeState {
                    copy(
                        emojiHeader = workoutComplete.emoji,
                        hasShareApps = event.hasApps,
                    )
                }
            }

            is WorkoutCompleteEvent.Ui.OnScreenLoad -> {
                trackScreenLoad()
                tryShowRateUs()
            }

            is WorkoutCompleteEvent.ViewModel.OnWorkoutScheduleUpdate -> changeState {
                copy(workoutSchedule = event.schedule)
            }

            is WorkoutCompleteEvent.Ui.OnEmojiActionClick -> {
                onEmojiActionClick(this, event)
            }

            // Going back restores the first rating step and clears the highlighted emoji, but
            // leaves workoutRate as it was.
            WorkoutCompleteEvent.Ui.OnEmojiBackClick -> changeState {
                copy(
                    rateState = RateState.EvaluateWorkout,
                    emojiActions = listOf(EmojiAction.Easy, EmojiAction.Perfect, EmojiAction.Hard),
                    selectedEmoji = null,
                )
            }

            WorkoutCompleteEvent.Ui.OnReminderClick -> {
                postUiEffect(WorkoutCompleteEffect.ReminderClick)
            }

            WorkoutCompleteEvent.Ui.OnShareClick -> {
                // With no assisted schedule, isRequired falls back to false.
                postUiEffect(WorkoutCompleteEffect.ShareWorkout(
                        isRequired = workoutSchedule?.isRequired ?: false,
                        workoutComplete = workoutComplete
                    )
                )
            }

            WorkoutCompleteEvent.Ui.OnFinishClick -> {
                trackCompleteClick()
                postUiEffect(WorkoutCompleteEffect.ReturnToMainScreen)
            }
        }
    }

    /**
     * Errors from coroutines started in this scope surface as an Error effect, not as state.
     */
    override fun ModificationScope.doOnError(appError: AppError) {
        postUiEffect(WorkoutCompleteEffect.Error(appError))
    }

    override fun ModificationScope.doOnProgressChanged(progress: Boolean) {
        // Progress is mirrored into state so the screen can show loading while coroutines run.
        changeState { copy(progress = progress) }
    }

    private fun postPlayFinishAudioUiEffect(scope: ModificationScope) {
        scope.runCoroutine(exceptionHandler = { true }) {
            // A missing track or file path ends the coroutine quietly, and then no audio effect is
            // posted.
            val audioTrack = getWorkoutFinishAudioInteractor() ?: return@runCoroutine
            val audioFilePath = audioTrack.filePath ?: return@runCoroutine
            postUiEffect(WorkoutCompleteEffect.PlayWorkoutFinishAudio(audioFilePath = audioFilePath)
            )
        }
    }

    /**
     * Public pass-through for the UI, which owns the Activity. The environment runs the review
     * flow in the scope it is given.
     */
    fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity) {
        workoutModuleEnvironment.collectAndLaunchRateUsReview(scope, activity)
    }

    private fun loadWorkoutSchedule(scope: ModificationScope) {
        scope.runCoroutine {
            val workoutSchedule =
                getWorkoutScheduleByWorkoutIdInteractor(workoutComplete.workoutId)
            handleEvent(WorkoutCompleteEvent.ViewModel.OnWorkoutScheduleUpdate(workoutSchedule))
        }
    }

    private fun tryShowRateUs() {
        if (!isWelcomeWorkout) {
            // Welcome workouts never reach this call, and the value it returns is not used here.
            workoutModuleEnvironment.needToShowRateUs()
        }
    }

    private fun onEmojiActionClick(
        scope: ModificationScope,
        event: WorkoutCompleteEvent.Ui.OnEmojiActionClick,
    ) {
        val emojiAction = event.emojiAction
        // Starting from the current state keeps the earlier rating and selection when the clicked
        // action changes neither.
        var workoutRate = scope.uiState.workoutRate
        var selectedEmoji = scope.uiState.selectedEmoji

        if (emojiAction.isWorkoutRating) {
            trackWorkoutRated(emojiAction)
            workoutRate = emojiAction
        }

        if (event.emojiAction.selectable) {
            selectedEmoji = emojiAction
        }

        // A null workoutRate makes this comparison false, so the first click always takes the else
        // branch. Only a stored rate whose isWorkoutRating is false skips the level-change path.
        if (scope.uiState.workoutRate?.isWorkoutRating == false) {
            setStateEmojiAction(scope, emojiAction, workoutRate, selectedEmoji)
        } else {
            changeWorkoutLevelAndSetState(scope, emojiAction, workoutRate, selectedEmoji)
        }
    }

    private fun changeWorkoutLevelAndSetState(
        scope: ModificationScope,
        emojiAction: EmojiAction,
        workoutRate: EmojiAction?,
        selectedEmoji: EmojiAction?
    ) {
        // The level change reads uiState.workoutRate, the rating stored by an earlier click, not
        // the workoutRate argument. Say Hard was stored, the schedule is at level 3 and
        // canDecreaseLevel is true: Yes then updates the level to 2 and tracks "decrease". Easy
        // with canIncreaseLevel updates it to 4 and tracks "increase".
        scope.runCoroutine(exceptionHandler = { true }) {
            if (emojiAction == EmojiAction.Yes) {
                // The user agreed to move the plan one level in the direction of their rating
                val pair: Pair<Boolean, (Int) -> Int>? =
                    if (uiState.workoutRate == EmojiAction.Hard && uiState.workoutSchedule?.canDecreaseLevel == true) {
                        false to Int::dec
                    } else if (uiState.workoutRate == EmojiAction.Easy && uiState.workoutSchedule?.canIncreaseLevel == true) {
                        true to Int::inc
                    } else {
                        null
                    }

                // The first value of the pair feeds only analytics and the second computes the new
                // level. A null pair means no change and no level tracking.
                if (pair != null) {
                    val changeLevel = pair.second
                    // Both pair branches require a non-null schedule, so this let always runs when
                    // pair is set.
                    uiState.workoutSchedule?.let { workoutSchedule ->
                        updateWorkoutLevelInteractor(
                            workoutSchedule.workoutType.id,
                            changeLevel(workoutSchedule.level)
                        )
                    }
                    trackWorkoutLevelAdjusted(pair.first)
                }
            }
            // State moves to the next prompt only after the level update returns, since both run
            // in the same coroutine.
            setStateEmojiAction(this, emojiAction, workoutRate, selectedEmoji)
        }
    }

    private fun setStateEmojiAction(
        scope: ModificationScope,
        emojiAction: EmojiAction,
        workoutRate: EmojiAction?,
        selectedEmoji: EmojiAction?
    ) {
        // The offered buttons come only from the clicked action's nextRateState, so the same
        // action always gives the same next prompt. None gives an empty list, which leaves no
        // buttons to show.
        scope.changeState {
            val rateState = emojiAction.nextRateState

            val emojiActions = when (rateState) {
                RateState.EvaluateWorkout -> {
                    listOf(EmojiAction.Easy, EmojiAction.Perfect, EmojiAction.Hard)
                }

                RateState.MakeHarder -> {
                    listOf(EmojiAction.NoDisapproving, EmojiAction.Yes)
                }

                RateState.MakeEasier -> {
                    listOf(EmojiAction.NoApproving, EmojiAction.Yes)
                }

                RateState.PlanUpdated -> {
                    listOf(EmojiAction.OkRaisingHandThree)
                }

                RateState.RateStateSame -> {
                    listOf(EmojiAction.OkBro)
                }

                RateState.None -> emptyList()
            }

            copy(
                emojiActions = emojiActions,
                rateState = rateState,
                selectedEmoji = selectedEmoji,
                workoutRate = workoutRate,
            )
        }
    }

    private fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "workout_complete__screen__load",
            params = arrayOf(
                "version" to "A",
                "is_required" to workoutSchedule?.isRequired.toString(),
                "set_id" to workoutComplete.workoutId,
            ),
        )
    }

    private fun trackCompleteClick() {
        analyticsTracker.trackEvent(
            event = "workout_complete__action__click",
            params = arrayOf("action" to "finish"),
        )
    }

    private fun trackWorkoutRated(emojiAction: EmojiAction) {
        val choice = when (emojiAction) {
            EmojiAction.Easy -> "easy"
            EmojiAction.Perfect -> "perfect"
            EmojiAction.Hard -> "hard"
            else -> null
        }
        analyticsTracker.trackEvent(
            event = "workout__rated",
            params = mapOf("rating" to choice) + getWorkoutAnalyticsParams()
        )
    }

    private fun trackWorkoutLevelAdjusted(toIncrement: Boolean) {
        analyticsTracker.trackEvent(
            event = "workout__level__adjusted",
            params = mapOf("adjust" to if (toIncrement) "increase" else "decrease") +
                getWorkoutAnalyticsParams()
        )
    }

    private fun getWorkoutAnalyticsParams(): Map<String, Any?> {
        // This reads the schedule currently in state, so events tracked before the load finishes
        // send null type id and name.
        val workoutSchedule = uiState.value.workoutSchedule
        val workoutType = workoutSchedule?.workoutType
        return mapOf(
            "set_id" to workoutComplete.workoutId,
            "is_required" to workoutSchedule?.isRequired.toString(),
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "source" to "complete",
        )
    }

    /**
     * Hilt builds this factory. The three assisted values come from the caller and the rest from
     * the graph.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            @Assisted workoutComplete: WorkoutComplete,
            @Assisted workoutSchedule: WorkoutSchedule?,
            @Assisted isWelcomeWorkout: Boolean,
        ): WorkoutCompleteMviViewModel
    }

    companion object {
        @Composable
        internal fun inject(
            workoutComplete: WorkoutComplete,
            workoutSchedule: WorkoutSchedule?,
            isWelcomeWorkout: Boolean,
        ): WorkoutCompleteMviViewModel {
            val context = LocalContext.current
            val entryPoint: ViewModelFactoryEntryPoint =
                EntryPoints.get(context.applicationContext, ViewModelFactoryEntryPoint::class.java)
            // remember keeps one factory across recompositions, and it captures the arguments seen
            // in the first composition.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        entryPoint.workoutCompleteMviViewModel.create(
                            workoutComplete,
                            workoutSchedule,
                            isWelcomeWorkout
                        ) as T
                }
            }
            // viewModel hands back any existing instance for the current owner, so changed
            // arguments on later calls do not build a new view model.
            return viewModel(factory = factory)
        }
    }
}
