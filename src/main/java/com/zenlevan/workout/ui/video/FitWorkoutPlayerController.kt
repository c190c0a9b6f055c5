/*
 * Drives a workout video session on top of the shared player base: it loads the workout's details
 * and player data, times how long the user actually trains, and reports analytics for screen
 * loads, pauses, resumes and navigation. setUp must run first; until then workoutId and
 * workoutDate stay null, and the completion step exits without a result. Pause and resume paths
 * keep the player, the stopwatch and analytics in step. Flows read the base playList,
 * selectedMediaItem and ExoPlayer state to build UI models such as block progress, exercise
 * progress, the blurred pause frame and overlays. A mutex ensures only one completion runs at a
 * time, and its result is published through workoutCompleted.
 */
package com.zenlevan.workout.ui.video

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.zenlevan.core.FastBlur
import com.zenlevan.core.extensions.convertToPercent
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor
import com.zenlevan.workout.domain.interactors.workout.IsTodayCompletedWorkoutInteractor
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor
import com.zenlevan.workout.ui.video.player.models.BlockProgress
import com.zenlevan.workout.ui.video.player.models.BlockTitle
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource
import com.zenlevan.workout.ui.video.player.models.VideoPlayerOverlay
import com.zenlevan.workout.ui.video.utils.WorkoutAnalyticTracker
import com.zenlevan.workout.ui.video.utils.WorkoutBlockTitleBuilder
import com.zenlevan.workout.ui.video.utils.WorkoutCompleteManager
import com.zenlevan.workout.ui.video.utils.WorkoutDurationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.getPlaybackInfoFlow
import tech.torravel.exoplayer_compose.getPlayerStateFlow
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.StopwatchHelper
import tech.torravel.fitapps_workout_player.ui.WorkoutPlayerController
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * Context, media loaders and the audio focus controller go to the base class; the audio focus
 * controller is also kept so the init block can pause playback when focus is lost.
 */
class FitWorkoutPlayerController @Inject constructor(
    @ApplicationContext context: Context,
    loadMediaInteractor: LoadMediaInteractor,
    computeVideoInteractor: ComputeVideoInteractor,
    private val workoutAnalyticTracker: WorkoutAnalyticTracker,
    private val getWorkoutTypeInteractor: GetWorkoutTypeInteractor,
    private val loadPlayerDataInteractor: LoadPlayerDataInteractor,
    private val loadExerciseDataInteractor: LoadExerciseMediaDataInteractor,
    private val getWorkoutScheduleByWorkoutIdInteractor: GetWorkoutScheduleByWorkoutIdInteractor,
    private val isTimedExerciseAutomaticInteractor: IsTimedExerciseAutomaticInteractor,
    private val isRepetitionExerciseAutomaticInteractor: IsRepetitionExerciseAutomaticInteractor,
    private val isNeedToReloadPlayerDataInteractor: IsNeedToReloadPlayerDataInteractor,
    private val setNeedToReloadPlayerDataInteractor: SetNeedToReloadPlayerDataInteractor,
    private val tryToRemoveQuickReportBadgeInteractor: TryToRemoveQuickReportBadgeInteractor,
    private val workoutDurationManager: WorkoutDurationManager,
    private val workoutBlockTitleBuilder: WorkoutBlockTitleBuilder,
    private val workoutCompleteManager: WorkoutCompleteManager,
    private val isTodayCompletedWorkoutInteractor: IsTodayCompletedWorkoutInteractor,
    audioFocusController: FitAudioFocusController,
) : WorkoutPlayerController(
    context = context,
    loadMediaInteractor = loadMediaInteractor,
    computeVideoInteractor = computeVideoInteractor,
    audioFocusController = audioFocusController
) {
    // Runs on the base scope and counts only while started, so pauses are excluded from the
    // measured workout time; setUp resets it before each load.
    private val factWorkoutTime = StopwatchHelper(scope)

    // The workout fields below are written only inside this class. workoutId, workoutDate,
    // isWelcomeWorkout and source are set synchronously by setUp; workoutType, workoutSchedule and
    // isRepeated read null until setUp's coroutine has loaded them.
    var workoutId: Int? = null
        private set
    var workoutSchedule: WorkoutSchedule? = null
        private set
    var source: String? = null
        private set
    var isWelcomeWorkout: Boolean = false
        private set
    var workoutDate: LocalDate? = null
        private set

    var workoutType: WorkoutType? = null
        private set

    // Holds the interactor's answer for whether this workout was already completed today; it stays
    // null until loading finishes.
    var isRepeated: Boolean? = null
        private set

    // Stays null until onWorkoutCompleted stores the result from workoutCompleteManager.
    private val _workoutCompleted = MutableStateFlow<WorkoutComplete?>(null)
    val workoutCompleted: StateFlow<WorkoutComplete?> = _workoutCompleted.asStateFlow()

    // Records an explicit user pause, kept apart from the player's own state, so that
    // resumeIfUserNotPaused does not override it.
    private val _userPaused = MutableStateFlow(false)
    val userPaused = _userPaused.asStateFlow()

    // Converts the stopwatch's accumulated milliseconds, which exclude paused time.
    val factWorkoutDuration: Duration
        get() = Duration.ofMillis(factWorkoutTime.stopWatchMillis.value)

    // Sums every playlist exercise's duration in milliseconds; for example, three 30-second
    // exercises give 90000, and an empty playlist gives 0.
    val prescribedDuration: Long
        get() = playList.value.sumOf { it.exercise.duration.toMillis() }

    val nextMediaItem: StateFlow<PlaylistItem?> = this.selectedMediaItem
        .filterNotNull()
        .map { item ->
            val list = playList.value
            // indexOf uses equality, so an item that is no longer in the current playlist yields
            // -1.
            val index = list.indexOf(item)
            // For the last item, getOrNull returns null, so there is no "next" at the end of the
            // workout.
            if (index == -1) null else list.getOrNull(index + 1)
        }
        .stateIn(this.scope, SharingStarted.WhileSubscribed(), null)

    // Titles are rebuilt off the main thread each time the playlist changes, and an equal list
    // does not re-emit.
    private val blockTitleList: Flow<List<BlockTitle>> = this.playList.map {
        workoutBlockTitleBuilder.buildBlockTitleList(it)
    }.flowOn(Dispatchers.Default)
        .distinctUntilChanged()

    // Picks the title whose blockIndex matches the selected item, or null if no title matches;
    // Lazily keeps the flow active after its first collector.
    val currentBlockTitle: StateFlow<BlockTitle?> =
        combine(
            blockTitleList,
            this.selectedMediaItem.filterNotNull()
        ) { titles, item ->
            titles.firstOrNull { it.blockIndex == item.blockIndex }
        }
            .stateIn(this.scope, SharingStarted.Lazily, null)

    // Groups the playlist by blockIndex, keeping the order of first appearance, and gives one
    // BlockProgress per block. Earlier blocks count as done, the current block gets a partial
    // value from the live playback position, and later blocks get 0.
    val blockProgress: StateFlow<List<BlockProgress>> = combine(
        this.playList,
        this.selectedMediaItem.filterNotNull(),
        exoPlayerState.getPlaybackInfoFlow()
            .map { it?.currentDuration ?: 0L }
            .distinctUntilChanged()
    ) { list, currentItem, playbackInfoItem ->
        list.groupBy { it.blockIndex }
            .entries
            .toList()
            .run {
                // This is a position in the grouped list, or -1 when the current block is absent;
                // at -1 the first branch below can never match.
                val currentItemIndex = this.indexOfFirst { it.key == currentItem.blockIndex }
                this.map { (blockIndex, playList) ->
                    val progress = when {
                        // The position is compared with the block key. For example, with blocks 0,
                        // 1 and 2 and the current item in block 1, block 0 gets 1F, block 1 is
                        // calculated and block 2 gets 0F.
                        currentItemIndex > blockIndex -> 1F
                        currentItem.blockIndex == blockIndex -> workoutDurationManager.calculateCurrentBlockProgress(
                            currItem = currentItem,
                            blockItems = playList,
                            currentDuration = playbackInfoItem
                        )

                        else -> 0F
                    }
                    // The block length comes from the manager's total and is reported in whole
                    // seconds, with any fraction truncated.
                    BlockProgress(
                        blockIndex = blockIndex,
                        totalDurationSecond = workoutDurationManager.exerciseTotalDuration(playList).seconds,
                        progress = progress
                    )
                }.toImmutableList()
            }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    // Emits a new progress model whenever the playback position or the selected item changes; a
    // missing playback info counts as position 0.
    val exerciseProgress: Flow<ExerciseProgress> = combine(
        exoPlayerState.getPlaybackInfoFlow(),
        this.selectedMediaItem.filterNotNull()
    ) { playbackInfo, item ->
        val exercise = item.exercise
        val currentDuration = playbackInfo?.currentDuration ?: 0L
        val introDuration = exercise.introDuration.toMillis()
        val duration = exercise.duration.toMillis()
        // Timed and repetition exercises use different progress builders; both get the intro
        // length, so the exercise's share can be measured after the intro.
        when (exercise.activityDataType) {
            ExercisePlayer.ActivityDataType.TIME -> workoutDurationManager.createTimeProgress(
                isCompleted = item.isCompleted,
                playerCurrentDuration = currentDuration,
                introDurationMillis = introDuration,
                exerciseDurationMillis = duration
            )

            // activityDataValue is truncated to an Int to give the repetition count, so 12.9
            // becomes 12.
            ExercisePlayer.ActivityDataType.REPETITION -> workoutDurationManager.createRepetitionProgress(
                isCompleted = item.isCompleted,
                playerCurrentDurationMillis = currentDuration,
                introDurationMillis = introDuration,
                exerciseDurationMillis = duration,
                repetitionsCount = exercise.activityDataValue.toInt()
            )
        }
    }
        .distinctUntilChanged()

    // Holds the bitmap from setRestOverlayBitmap; it is the blur source while a REST item is
    // selected.
    private val restOverlayFlow = MutableStateFlow<Bitmap?>(null)

    // Set by viewVisible(); playerBlurredFrame debounces it so quick visibility flips do not
    // trigger blur work.
    private val viewVisible = MutableStateFlow(false)

    // Serializes onWorkoutCompleted so two completion runs cannot overlap.
    private val mutex = Mutex()

    init {
        // Losing audio focus goes through pauseVideo, so the stopwatch also stops and a pause
        // event with the Background source is tracked.
        audioFocusController.onFocusLoss = {
            pauseVideo(PlayerActionSource.Background)
        }

        // Clears the reload flag when this controller is created, so a flag left set earlier does
        // not force a reload on the first resume.
        runCoroutine { setNeedToReloadPlayerDataInteractor(false) }
    }

    // Recomputed when player state, the rest bitmap, the selected activity type or the debounced
    // visibility changes; the work runs on Dispatchers.Default, and any failure emits null instead
    // of ending the flow.
    val playerBlurredFrame: Flow<ImageBitmap?> = combine(
        exoPlayerState.getPlayerStateFlow(),
        restOverlayFlow,
        selectedMediaItem.map { it?.exercise?.activityType },
        viewVisible.debounce(VIEW_VISIBLE_DEBOUNCE_MILLIS),
    ) { playerState, restOverlay, activityType, viewVisible ->
        createBlurredBackground(playerState, restOverlay, activityType, viewVisible)
    }
        .flowOn(Dispatchers.Default)
        .catch { emit(null) }
        .distinctUntilChanged()

    // True only while a REST item is selected and the player is paused in the ready state; it
    // starts as false.
    val gapRestOverlay: StateFlow<Boolean> = combine(
        selectedMediaItem,
        exoPlayerState.getPlayerStateFlow(),
    ) { item, playerState ->
        item?.exercise?.activityType == ExercisePlayer.ActivityType.REST && playerState.isPause()
    }
        .stateIn(scope, SharingStarted.Lazily, false)

    // Counts as paused only when the player is ready but not set to play, so buffering or idle
    // states do not count.
    private fun ExoPlayerState.PlayerState.isPause(): Boolean =
        !this.playWhenReady && this.playbackState == STATE_READY

    // Returns null unless the view is visible and the player is paused. REST items blur the
    // supplied rest bitmap, which can still be null, and other items blur the current video frame.
    private suspend fun createBlurredBackground(
        playerState: ExoPlayerState.PlayerState,
        restOverlay: Bitmap?,
        activityType: ExercisePlayer.ActivityType?,
        viewVisible: Boolean
    ): ImageBitmap? {
        return if (!viewVisible || !playerState.isPause()) {
            null
        } else {
            val bitmap =
                if (activityType == ExercisePlayer.ActivityType.REST) {
                    restOverlay
                } else {
                    exoPlayerState.getCurrentVideoFrame()
                }
            bitmap?.let {
                FastBlur.blur(it).asImageBitmap()
            }
        }
    }

    // Minutes are not wrapped at 60 and seconds use modulo 60; for example, 125 s shows "02:05"
    // and 75 minutes shows "75:00". Locale.US fixes the digit format.
    val stopWatchText: StateFlow<String> = stopwatch
        .map { duration ->
            String.format(Locale.US, "%02d:%02d", duration.toMinutes(), duration.seconds % 60)
        }
        .stateIn(scope, SharingStarted.Lazily, "00:00")

    // Rebuilt from the selected item, the seconds left in the intro and the player state; it shows
    // None until the first value arrives.
    val videoOverlay: StateFlow<VideoPlayerOverlay> = combine(
        selectedMediaItem,
        introSecondLeft,
        exoPlayerState.getPlayerStateFlow()
    ) { currentItem, introSecondLeft, playerState ->
        resolveVideoOverlay(currentItem, introSecondLeft, playerState)
    }.stateIn(scope, SharingStarted.Lazily, VideoPlayerOverlay.None)

    // The first call to trackResumeEvent only clears this flag and tracks nothing; nothing here
    // sets it back to true.
    private var skipInitialResumeAnalyticEvent = true

    // Stores the simple fields right away, then in one coroutine loads the type, the schedule
    // (skipped for welcome workouts, so it stays null), and the repeat flag. It then tracks the
    // screen load with those values, loads player data and starts the stopwatch.
    fun setUp(
        workoutId: Int,
        workoutTypeId: Int,
        workoutDate: LocalDate,
        isWelcomeWorkout: Boolean,
        source: String?,
    ) {
        factWorkoutTime.setUp()
        this.workoutId = workoutId
        this.workoutDate = workoutDate
        this.isWelcomeWorkout = isWelcomeWorkout
        this.source = source
        runCoroutine {
            workoutType = getWorkoutTypeInteractor(workoutTypeId)
            if (!isWelcomeWorkout) workoutSchedule =
                getWorkoutScheduleByWorkoutIdInteractor(workoutId)
            isRepeated = isTodayCompletedWorkoutInteractor(workoutId)

            workoutAnalyticTracker.trackScreenLoad(
                source = source,
                workoutId = workoutId,
                workoutType = workoutType,
                workoutSchedule = workoutSchedule,
                isRepeated = isRepeated
            )

            // setUp with the player source is the base class overload. The stopwatch starts only
            // after it returns, so loading time is not counted as workout time.
            val playerSource = loadPlayerDataInteractor(workoutId, workoutTypeId)
            setUp(playerSource)
            factWorkoutTime.start()
        }
    }

    // Stops playback and the stopwatch together; the pause event is skipped if playbackState
    // already reads PAUSE when trackPauseEvent checks it.
    fun pauseVideo(playerActionSource: PlayerActionSource) {
        pause()
        factWorkoutTime.pause()
        trackPauseEvent(playerActionSource)
    }

    fun viewVisible(isVisible: Boolean) {
        viewVisible.value = isVisible
    }

    fun userPaused() {
        _userPaused.value = true
    }

    fun userResumed() {
        _userPaused.value = false
    }

    // Hidden states are ignored, so only an interrupt screen that is actually shown is reported.
    fun trackInterruptScreenLoad(isVisible: Boolean) {
        if (!isVisible) return

        workoutAnalyticTracker.trackInterruptScreenLoad(
            workoutId = workoutId,
            workoutType = workoutType,
        )
    }

    // Tracks the resume first, then takes one of three paths. If a reload was requested, it clears
    // the flag and reloads before resuming. If the current timed item is already finished, it
    // first advances when timed exercises are automatic and then resumes. Otherwise it simply
    // resumes. Every path restarts the stopwatch.
    fun tryReloadExercisesAndResume(playerActionSource: PlayerActionSource) {
        runCoroutine {
            trackResumeEvent(playerActionSource)
            if (isNeedToReloadPlayerDataInteractor()) {
                setNeedToReloadPlayerDataInteractor(false)
                resumeWithReloadExercises()
                factWorkoutTime.start()
            } else {
                if (isTimeRepetitionAlreadyFinished()) {
                    if (isTimedExerciseAutomaticInteractor()) {
                        playNext(false)
                    }
                    resume()
                    factWorkoutTime.start()
                } else {
                    resume()
                    factWorkoutTime.start()
                }
            }
        }
    }

    // Reported progress is the completed-exercise ratio from calculateProgress, converted to a
    // percent.
    private fun trackPauseEvent(playerActionSource: PlayerActionSource) {
        if (playbackState.value == PlaybackState.PAUSE) return

        workoutAnalyticTracker.trackPauseEvent(
            workoutId = workoutId,
            workoutSchedule = workoutSchedule,
            workoutType = workoutType,
            playerActionSource = playerActionSource,
            progress = calculateProgress().convertToPercent(),
        )
    }

    private fun trackResumeEvent(playerActionSource: PlayerActionSource) {
        if (skipInitialResumeAnalyticEvent) {
            skipInitialResumeAnalyticEvent = false
            return
        }

        // Avoids tracking a resume while the base state already reads RESUME.
        if (playbackState.value == PlaybackState.RESUME) return

        workoutAnalyticTracker.trackResumeEvent(
            workoutId = workoutId,
            workoutSchedule = workoutSchedule,
            workoutType = workoutType,
            playerActionSource = playerActionSource,
        )
    }

    // Runs the badge-removal interactor with true in the background; this call does not check its
    // result.
    fun quickReportTipClicked() {
        runCoroutine { tryToRemoveQuickReportBadgeInteractor(true) }
    }

    // The stopwatch duration in whole seconds, with any fraction dropped.
    val workoutTimeWithoutPauses: Int
        get() = factWorkoutDuration.seconds.toInt()

    // Records the current selectedMediaItem along with the direction label, "next" or "back".
    private fun trackPlayerNavigationClick(direction: String) {
        workoutAnalyticTracker.trackPlayerNavigationClick(
            workoutId = workoutId,
            workoutSchedule = workoutSchedule,
            workoutType = workoutType,
            selectedMediaItem = selectedMediaItem.value,
            direction = direction
        )
    }

    // Automatic resume path that uses the Player source; it does nothing while the user has an
    // explicit pause in place.
    fun resumeIfUserNotPaused() {
        if (!userPaused.value) tryReloadExercisesAndResume(PlayerActionSource.Player)
    }

    // If the mutex is already locked, the call returns at once; callers that pass that check still
    // wait in withLock. withLock releases the mutex even on the early returns when setUp has not
    // supplied an id or date. The time sent is whole stopwatch seconds as a Float.
    override fun onWorkoutCompleted() {
        if (mutex.isLocked) return
        runCoroutine(catchError = true) {
            mutex.withLock {
                val workoutId = workoutId ?: return@runCoroutine
                val date = workoutDate ?: return@runCoroutine
                val workoutTime = factWorkoutDuration.seconds.toFloat()
                val complete = workoutCompleteManager.completeWorkout(
                    workoutId = workoutId,
                    workoutDate = date,
                    factWorkoutTime = workoutTime,
                    isWelcomeWorkout = isWelcomeWorkout
                )
                _workoutCompleted.value = complete
            }
        }
    }

    // forceUpdate is true when the item already has media data, so a second load refreshes it
    // instead of reusing it.
    override suspend fun loadExerciseData(item: PlaylistItem): ExerciseMediaData {
        return loadExerciseDataInteractor(
            exerciseId = item.exercise.id,
            forceUpdate = item.exerciseMediaData != null
        )
    }

    // Only a completed TIME item counts as finished; repetition items and an empty selection give
    // false.
    private fun isTimeRepetitionAlreadyFinished(): Boolean {
        val item = selectedMediaItem.value ?: return false
        val exercise = item.exercise
        return exercise.activityDataType == ExercisePlayer.ActivityDataType.TIME && item.isCompleted
    }

    // An exercise plays endlessly when the automatic-advance setting for its type is off; any
    // other data type never plays endlessly.
    override suspend fun isPlayEndless(item: PlaylistItem): Boolean {
        val exerciseDto = item.exercise
        return when (exerciseDto.activityDataType) {
            ExercisePlayer.ActivityDataType.TIME -> !isTimedExerciseAutomaticInteractor()
            ExercisePlayer.ActivityDataType.REPETITION -> !isRepetitionExerciseAutomaticInteractor()
            else -> false
        }
    }

    // The base class moves the player first; analytics is tracked only for user-initiated
    // navigation.
    override fun playNext(isUserAction: Boolean) {
        super.playNext(isUserAction)
        if (isUserAction) trackPlayerNavigationClick("next")
    }

    // Mirrors playNext, but tracks the "back" direction.
    override fun playPrevious(isUserAction: Boolean) {
        super.playPrevious(isUserAction)
        if (isUserAction) trackPlayerNavigationClick("back")
    }

    // The emit happens in a coroutine; because this is a StateFlow, emitting the same bitmap again
    // produces no new value.
    fun setRestOverlayBitmap(restOverlay: Bitmap) {
        runCoroutine { restOverlayFlow.emit(restOverlay) }
    }

    // Progress is the count of completed exercises over the total, not time-weighted; the manager
    // handles the case of zero exercises.
    fun calculateProgress(): Float {
        return workoutDurationManager.calculateOverallWorkoutProgress(
            completedExercises = getCompletedTraining().size,
            totalExercises = getTraining().size
        )
    }

    // Reads the current playlist snapshot and lets the manager work out the remaining minutes.
    fun calculateMinutesLeft(): Int {
        val playList = playList.value
        return workoutDurationManager.calculateMinutesLeft(playList)
    }

    // isQuit separates quitting from continuing in the interrupt dialog's analytics.
    fun trackInterruptActionClick(isQuit: Boolean) {
        workoutAnalyticTracker.trackInterruptActionClick(workoutId, workoutType, isQuit)
    }

    companion object {
        /**
         * The visibility debounce used by playerBlurredFrame, in milliseconds.
         */
        private const val VIEW_VISIBLE_DEBOUNCE_MILLIS = 120L

        // ExoPlayer's ready playback state
        private const val STATE_READY = 3
    }
}
