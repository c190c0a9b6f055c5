/*
 * Runs a workout video session on top of the shared base player. It loads a workout's exercises,
 * times the real training with its own stopwatch, and exposes UI state flows built from the
 * inherited playlist, selected item and ExoPlayer state. setUp has to come first: it stores the
 * workout identity, loads type and schedule, reports the screen load, then hands the exercises to
 * the base player and starts the stopwatch. Pause and resume pair the base player's pause and
 * resume with that stopwatch and with analytics, and resume may reload exercise data when a stored
 * flag asks for it. When the base player reports completion, a mutex lets only one completion run
 * at a time; it records the workout, streak, plan task and insights, then publishes the result in
 * workoutCompleted.
 */
package com.zenlevan.ui.video.player

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.zenlevan.core.extensions.isToday
import com.zenlevan.domain.interactors.streak.StreaksEnabledInteractor
import com.zenlevan.domain.model.video.VideoPlayerOverlay
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.video.player.models.BlockProgress
import com.zenlevan.ui.video.player.models.BlockTitle
import com.zenlevan.ui.video.player.models.ExerciseProgress
import com.zenlevan.ui.video.player.models.PlayerActionSource
import com.zenlevan.util.FastBlur
import com.zenlevan.workout.domain.AVALIBLE_EMOJIS
import com.zenlevan.workout.domain.WorkoutComplete
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.interactors.insights.LoadAndTrackWorkoutInsightsInteractor
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor
import com.zenlevan.workout.domain.interactors.streaks.CanCompleteStreakInteractor
import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.LocalDate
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
import tech.torravel.exoplayer_compose.playbackInfoFlow
import tech.torravel.exoplayer_compose.playerStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.StopwatchHelper
import tech.torravel.fitapps_workout_player.ui.WorkoutPlayerController
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * Context, media loading and video computing go only to the base class. Audio focus goes there too
 * and also gets a focus-loss callback in init; the other interactors serve workout bookkeeping and
 * analytics.
 */
@Suppress("LongParameterList")
class FitWorkoutPlayerController @Inject constructor(
    @ApplicationContext context: Context,
    loadMediaInteractor: LoadMediaInteractor,
    computeVideoInteractor: ComputeVideoInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val getWorkoutTypeInteractor: GetWorkoutTypeInteractor,
    private val completeWorkoutInteractor: CompleteWorkoutInteractor,
    private val canCompleteStreakInteractor: CanCompleteStreakInteractor,
    private val streaksEnabledInteractor: StreaksEnabledInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val loadPlayerDataInteractor: LoadPlayerDataInteractor,
    private val loadExerciseDataInteractor: LoadExerciseMediaDataInteractor,
    private val getWorkoutScheduleByWorkoutIdInteractor: GetWorkoutScheduleByWorkoutIdInteractor,
    private val isTimedExerciseAutomaticInteractor: IsTimedExerciseAutomaticInteractor,
    private val isRepetitionExerciseAutomaticInteractor: IsRepetitionExerciseAutomaticInteractor,
    private val isNeedToReloadPlayerDataInteractor: IsNeedToReloadPlayerDataInteractor,
    private val setNeedToReloadPlayerDataInteractor: SetNeedToReloadPlayerDataInteractor,
    private val loadAndTrackWorkoutInsightsInteractor: LoadAndTrackWorkoutInsightsInteractor,
    audioFocusController: FitAudioFocusController
) : WorkoutPlayerController(
    context,
    loadMediaInteractor,
    computeVideoInteractor,
    audioFocusController,
) {
    /**
     * Stays null until setUp; onWorkoutCompleted returns without recording anything while
     * workoutId or workoutDate is null.
     */
    var workoutId: Int? = null
        private set
    var workoutDate: LocalDate? = null
        private set
    /**
     * Filled asynchronously inside setUp's coroutine, so analytics sent before it finishes carry
     * nulls here.
     */
    var workoutType: WorkoutType? = null
        private set
    /**
     * Never loaded for welcome workouts, so it stays null for them.
     */
    var workoutSchedule: WorkoutSchedule? = null
        private set
    var isWelcomeWorkout: Boolean = false
        private set
    /**
     * Measures actual training time apart from the video position. It starts after exercises load
     * and on each resume, and pauses in pauseVideo.
     */
    private val factWorkoutTime: StopwatchHelper = StopwatchHelper(scope)
    /**
     * Read on demand from the stopwatch millis, e.g. 95000 ms gives 95 s; completion sends its
     * whole seconds.
     */
    val factWorkoutDuration: Duration
        get() = Duration.ofMillis(factWorkoutTime.stopWatchMillis.value)
    /**
     * Milliseconds of exercise time without intros, recomputed from the current playlist on each
     * read, e.g. two 30 s exercises give 60000.
     */
    val prescribedDuration: Long
        get() = playList.value.sumOf { item -> item.exercise.duration.toMillis() }
    var source: String? = null
        private set
    /**
     * Null until a completion finishes writing all its records.
     */
    private val _workoutCompleted = MutableStateFlow<WorkoutComplete?>(null)
    val workoutCompleted = _workoutCompleted.asStateFlow()
    private val _userPaused = MutableStateFlow(false)
    val userPaused = _userPaused.asStateFlow()
    /**
     * Finds the item whose position is one past the selected one, or null after the last item; the
     * playlist is read at the moment the selection changes.
     */
    val nextMediaItem: StateFlow<PlaylistItem?> = selectedMediaItem
        .filterNotNull()
        .map { item -> playList.value.firstOrNull { it.position == item.position + 1 } }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)
    /**
     * Titles are rebuilt off the main thread only when the playlist emits, and equal results are
     * not re-emitted.
     */
    private val blockTitleList = playList
        .map { items -> buildBlockTitleList(items) }
        .flowOn(Dispatchers.Default)
        .distinctUntilChanged()
    /**
     * Pairs the selected item with the title that has the same blockIndex; null if none matches.
     */
    val currentBlockTitle: StateFlow<BlockTitle?> =
        combine(
            blockTitleList,
            selectedMediaItem.filterNotNull()
        ) { titles, item ->
            titles.firstOrNull { it.blockIndex == item.blockIndex }
        }.stateIn(scope, SharingStarted.Lazily, null)
    /**
     * One entry per block, in order of first appearance in the playlist, since groupBy keeps
     * insertion order. Blocks before the selected one are full, the selected one is partial and
     * later ones are zero, e.g. three blocks with the second half done give 1, 0.5, 0. The
     * seconds-level mapping below keeps this from recomputing on every millisecond tick.
     */
    val blockProgress: StateFlow<List<BlockProgress>> =
        combine(
            playList,
            selectedMediaItem.filterNotNull(),
            exoPlayerState.playbackInfoFlow
                // Elapsed time of the current exercise in seconds
                .map { playbackInfo -> (playbackInfo?.currentDuration ?: 0L) / 1000 }
                .distinctUntilChanged()
        ) { playList, currItem, playerCurrentDuration ->
            val selectBlockIndex = currItem.blockIndex

            playList
                .groupBy { item -> item.blockIndex }
                .let { groupedBlocks ->
                    val allEntries = groupedBlocks.entries
                    // The position of the selected block among the entries, compared with index
                    // rather than blockIndex, so gaps in blockIndex values do not matter.
                    val selectedBlockNumber = allEntries.indexOfFirst { it.key == selectBlockIndex }

                    allEntries.mapIndexed { index, (blockIndex, value) ->
                        val progress = when {
                            // Any entry placed before the selected one counts as finished.
                            selectedBlockNumber > index -> 1f
                            blockIndex == selectBlockIndex -> {
                                value.currentBlockProgress(
                                    currItem,
                                    playerCurrentDuration
                                )
                            }

                            else -> 0f
                        }

                        BlockProgress(
                            index = blockIndex,
                            exerciseTotalDuration = value.exerciseTotalDuration().seconds,
                            progress = progress,
                        )
                    }.toImmutableList()
                }
        }
            .flowOn(Dispatchers.Default)
            .stateIn(scope, SharingStarted.Lazily, emptyList())
    /**
     * Progress of the selected exercise, built by activity data type on every playback update;
     * equal results are not re-emitted.
     */
    val exerciseProgress: Flow<ExerciseProgress> = combine(
        exoPlayerState.playbackInfoFlow,
        selectedMediaItem.filterNotNull()
    ) { playbackInfo, item ->
        val activityType = item.exercise.activityDataType
        when (activityType) {
            // TIME exercises count seconds left, while REPETITION exercises count repetitions
            // left.
            ExercisePlayer.ActivityDataType.TIME ->
                createTimeProgress(
                    isCompleted = item.isCompleted,
                    playerCurrentDuration = playbackInfo?.currentDuration ?: 0L,
                    introDurationMillis = item.exercise.introDuration.toMillis(),
                    exerciseDurationMillis = item.exercise.duration.toMillis()
                )

            ExercisePlayer.ActivityDataType.REPETITION -> createRepetitionProgress(
                isCompleted = item.isCompleted,
                playerCurrentDurationMillis = playbackInfo?.currentDuration ?: 0L,
                introDurationMillis = item.exercise.introDuration.toMillis(),
                exerciseDurationMillis = item.exercise.duration.toMillis(),
                repetitionsCount = item.exercise.activityDataValue.toInt()
            )

        }
    }.distinctUntilChanged()
    /**
     * The last bitmap given to setRestOverlayBitmap, used as the blur source while a rest item is
     * shown.
     */
    private val restOverlayFlow: MutableStateFlow<Bitmap?> = MutableStateFlow<Bitmap?>(null)
    /**
     * Read by the blur flow with a 120 ms debounce, so quick visibility toggles do not trigger
     * frame grabs.
     */
    private val viewVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    fun viewVisible(isVisible: Boolean) {
        viewVisible.value = isVisible
    }

    /**
     * Guards onWorkoutCompleted: tryLock drops any completion call made while an earlier one is
     * still running.
     */
    private val mutex = Mutex()
    /**
     * Gives a blurred backdrop only while paused and visible. An error in capture or blur is
     * replaced by a single null.
     */
    val playerBlurredFrame: Flow<ImageBitmap?> = combine(
        exoPlayerState.playerStateFlow,
        restOverlayFlow,
        selectedMediaItem.map { item -> item?.exercise?.activityType },
        viewVisible.debounce(120),
        ::createBlurredBackground
    )
        .flowOn(Dispatchers.Default)
        .catch { emit(null) }
        .distinctUntilChanged()
    /**
     * True only when a rest item is selected and the player is paused while ready.
     */
    val gapRestOverlay = combine(
        selectedMediaItem,
        exoPlayerState.playerStateFlow,
    ) { item, playerState ->
        item?.exercise?.activityType == ExercisePlayer.ActivityType.REST && playerState.isPause
    }.stateIn(scope, SharingStarted.Lazily, false)

    /**
     * Minutes are not wrapped at 60, e.g. 3725 s formats as "62:05".
     */
    val stopWatchText = stopwatch
        .map { duration -> "%02d:%02d".format(duration.toMinutes(), duration.seconds % 60) }
        .stateIn(scope, SharingStarted.Lazily, "00:00")

    /**
     * The intro overlay shows only while an item is selected, playback is running and the intro
     * countdown is above zero.
     */
    val videoOverlay = combine(
        selectedMediaItem,
        introSecondLeft,
        exoPlayerState.playerStateFlow,
    ) { item, secondsLeft, playerState ->
        if (item != null && !playerState.isPause && secondsLeft != null && secondsLeft > 0) {
            VideoPlayerOverlay.Intro
        } else {
            VideoPlayerOverlay.None
        }
    }.stateIn(scope, SharingStarted.Lazily, VideoPlayerOverlay.None)
    /**
     * Cleared by the first resume, so that resume is never reported.
     */
    private var skipInitialResumeAnalyticEvent: Boolean = true

    init {
        // Losing audio focus counts as a Background pause, which also stops the workout stopwatch.
        audioFocusController.setOnFocusLoss {
            pauseVideo(PlayerActionSource.Background)
        }

        // The reload flag is cleared when the controller is built, so a resume only reloads if the
        // flag is set again afterwards.
        runCoroutine { setNeedToReloadPlayerDataInteractor(false) }
    }

    /**
     * Starts a session: stores identity synchronously, then loads metadata and exercises in a
     * coroutine. It has to run before the completion and analytics paths can report a workout.
     */
    fun setUp(
        workoutId: Int,
        workoutTypeId: Int,
        workoutDate: LocalDate,
        isWelcomeWorkout: Boolean,
        source: String?
    ) {
        // Prepares the stopwatch before the coroutine's later start call.
        factWorkoutTime.setUp()
        this.workoutId = workoutId
        this.workoutDate = workoutDate
        this.isWelcomeWorkout = isWelcomeWorkout
        this.source = source

        runCoroutine {
            workoutType = getWorkoutTypeInteractor(workoutTypeId)
            // Welcome workouts skip the schedule lookup, so their schedule stays null.
            if (!isWelcomeWorkout) {
                workoutSchedule = getWorkoutScheduleByWorkoutIdInteractor(workoutId)
            }

            // Sent after type and schedule load, so the event carries them.
            trackScreenLoad(source, workoutId, workoutType, workoutSchedule)

            val exercises = loadPlayerDataInteractor(workoutId, workoutTypeId)
            // Passes the loaded exercises to the inherited list overload of setUp, which fills the
            // playlist that every flow above reads.
            setUp(exercises)

            // Timing begins only once the exercises are handed to the player.
            factWorkoutTime.start()
        }
    }

    /**
     * Pauses playback and the workout stopwatch together, then reports the pause with its source.
     */
    fun pauseVideo(playerActionSource: PlayerActionSource) {
        pause()
        factWorkoutTime.pause()

        trackPauseEvent(playerActionSource)
    }

    /**
     * Only flips the flag for observers; the player itself is not paused here.
     */
    fun userPaused() {
        _userPaused.value = true
    }

    fun userResumed() {
        _userPaused.value = false
    }

    /**
     * Resumes playback, reloading exercise data first when the stored flag asks for it, and
     * restarts the workout stopwatch in every branch.
     */
    fun tryReloadExercisesAndResume(playerActionSource: PlayerActionSource) {
        runCoroutine {
            trackResumeEvent(playerActionSource)

            val isReloadRequired = isNeedToReloadPlayerDataInteractor()
            if (!isReloadRequired) {
                // A timed exercise already marked completed moves on to the next item first when
                // auto-advance is on; otherwise the finished item is resumed as is.
                if (isTimeRepetitionAlreadyFinished()) {
                    if (isTimedExerciseAutomaticInteractor()) {
                        playNext()
                    }
                    resume()
                } else {
                    resume()
                }
            } else {
                // The flag is cleared before reloading, so the next resume does not reload again.
                setNeedToReloadPlayerDataInteractor(false)
                resumeWithReloadExercises()
            }

            factWorkoutTime.start()
        }
    }

    /**
     * Records a finished workout once. A second call while one is running is ignored, and the lock
     * is released in finally even on early return or exception.
     */
    override fun onWorkoutCompleted() {
        if (mutex.tryLock()) {
            runCoroutine(nonCancellable = true) {
                try {
                    val workoutId = workoutId ?: return@runCoroutine
                    val workoutDate = workoutDate ?: return@runCoroutine
                    // Counts as today only for non-welcome workouts dated today.
                    val isToday = workoutDate.isToday() && !isWelcomeWorkout
                    // The streak check gets this setting, the workout and the today flag.
                    val isSchedulingEnabled = streaksEnabledInteractor()
                    val canCompleteStreak = canCompleteStreakInteractor(
                        isSchedulingEnabled,
                        workoutId,
                        isToday
                    )
                    // The mood sent with completion is a random entry of AVALIBLE_EMOJIS.
                    val moodForWorkout = AVALIBLE_EMOJIS.random()
                    // Duration goes as whole stopwatch seconds, e.g. 754.9 s is sent as 754.0.
                    val complete = completeWorkoutInteractor(
                        canCompleteStreak,
                        workoutId,
                        isToday,
                        moodForWorkout,
                        factWorkoutDuration.seconds.toFloat()
                    )

                    // The plan task is completed only for non-welcome workouts; the has-completed
                    // mark below is set for all.
                    if (!isWelcomeWorkout) {
                        planModuleConnector.completeWorkoutTask()
                    }

                    loadAndTrackWorkoutInsightsInteractor()
                    planModuleConnector.setHasCompletedWorkout()

                    // Set last, so observers see completion only after every record above is
                    // written.
                    _workoutCompleted.value = complete
                } finally {
                    mutex.unlock()
                }
            }
        }
    }

    /**
     * An item that already holds media data is loaded as a repeat.
     */
    override suspend fun loadExerciseData(item: PlaylistItem): ExerciseMediaData {
        val isRepeat = item.exerciseMediaData != null
        return loadExerciseDataInteractor(item.exercise.id, isRepeat)
    }

    /**
     * Plays endlessly when the matching automatic setting is off, leaving the user to move on.
     */
    override suspend fun isPlayEndless(item: PlaylistItem): Boolean {
        return when (item.exercise.activityDataType) {
            ExercisePlayer.ActivityDataType.TIME ->
                !isTimedExerciseAutomaticInteractor()

            ExercisePlayer.ActivityDataType.REPETITION ->
                !isRepetitionExerciseAutomaticInteractor()
        }
    }

    /**
     * Emits on a coroutine; the blur flow uses the bitmap only for rest items while paused and
     * visible.
     */
    fun setRestOverlayBitmap(restOverlay: Bitmap) {
        runCoroutine {
            restOverlayFlow.emit(restOverlay)
        }
    }

    /**
     * The share of completed training items, both lists inherited, e.g. 3 of 12 gives 0.25.
     */
    fun calculateProgress(): Float {
        return completedTraining.size.toFloat() / training.size
    }

    private fun trackScreenLoad(
        source: String?,
        workoutId: Int?,
        workoutType: WorkoutType?,
        workoutSchedule: WorkoutSchedule?
    ) {
        // is_required is sent as the string form of the schedule flag.
        analyticsTracker.trackEvent(
            "player__screen__load",
            "version" to "B",
            "set_id" to workoutId,
            "is_required" to "${workoutSchedule?.isRequired}",
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.internalName,
            "source" to source
        )
    }

    /**
     * True only for a TIME exercise already marked completed.
     */
    private fun isTimeRepetitionAlreadyFinished(): Boolean {
        val selectedMediaItem = selectedMediaItem.value

        return selectedMediaItem?.exercise?.activityDataType == ExercisePlayer.ActivityDataType.TIME &&
                selectedMediaItem.isCompleted
    }

    /**
     * Works in seconds with intros included. Earlier items count in full and the current one
     * counts its player position, or its full length once completed. E.g. two 40 s items with the
     * second at 10 s give (40 + 10) / 80 = 0.625.
     */
    private fun List<PlaylistItem>.currentBlockProgress(
        currItem: PlaylistItem,
        currentDuration: Long,
    ): Float {
        val blockDuration = exerciseTotalDuration().seconds

        val completedExercisesDuration = this
            .sortedBy { item -> item.position }
            .sumOf { item ->
                if (item.position < currItem.position) item.exercise.durationWithIntro.seconds else 0L
            }

        val currentProgress =
            if (currItem.isCompleted) currItem.exercise.durationWithIntro.seconds
            else currentDuration

        return (completedExercisesDuration + currentProgress).toFloat() / blockDuration
    }

    /**
     * Sum of each item's length with intro, in whole seconds.
     */
    private fun List<PlaylistItem>.exerciseTotalDuration(): Duration {
        return Duration.ofSeconds(sumOf { item -> item.exercise.durationWithIntro.seconds })
    }

    // Paused while the player is ready to play (Player.STATE_READY == 3)
    private val ExoPlayerState.PlayerState.isPause: Boolean
        get() = !this.playWhenReady && this.playbackState == 3

    /**
     * Builds one title per distinct (block exercise, block index, type) triple in playlist order.
     * Only training blocks get a training number, a round and a round count.
     */
    private fun buildBlockTitleList(playListItems: List<PlaylistItem>): List<BlockTitle> {
        val blocks = playListItems
            .map { item -> Triple(item.blockExerciseId, item.blockIndex, item.blockExerciseType) }
            .toSet()

        // How many blocks are built from the same block exercise
        val blockRepeats = blocks
            .map { (blockExerciseId, _, type) -> blockExerciseId to type }
            .groupBy { it.first }
            .mapValues { (_, value) -> value.size }

        // Distinct training block exercises in first-appearance order; the position of each gives
        // its training number.
        val trainingBlocks = blocks
            .map { (blockExerciseId, _, type) -> blockExerciseId to type }
            .toSet()
            .filter { it.second == BlockExercisePlayer.Type.TRAINING }

        val blockIndexes = playListItems
            .map { item -> item.blockIndex to item.blockExerciseId }
            .toSet()

        return blocks.map { (blockExerciseId, blockIndex, type) ->
            if (type == BlockExercisePlayer.Type.TRAINING) {
                // Training blocks are numbered only when there is more than one of them
                val trainingNumber = trainingBlocks
                    .takeIf { it.size > 1 }
                    ?.let { list -> list.indexOfFirst { it.first == blockExerciseId }.coerceAtLeast(0) + 1 }
                    ?: 0
                // Round is this blockIndex's place among blocks built from the same block
                // exercise, e.g. blocks 2 and 4 from one exercise make block 4 round 2 of 2.
                val roundIndex = blockIndexes
                    .filter { it.second == blockExerciseId }
                    .indexOfFirst { it.first == blockIndex }

                BlockTitle(blockIndex, type, trainingNumber, roundIndex + 1, blockRepeats[blockExerciseId] ?: 1)
            } else {
                BlockTitle(blockIndex, type)
            }
        }
    }

    /**
     * Progress is the time past the intro, held at zero during the intro. E.g. a 5000 ms intro, a
     * 30000 ms exercise and a 12000 ms position give 7000 ms done, 23 s left and a fraction of
     * about 0.233.
     */
    private fun createTimeProgress(
        isCompleted: Boolean,
        playerCurrentDuration: Long,
        introDurationMillis: Long,
        exerciseDurationMillis: Long
    ): ExerciseProgress.Time {
        val progress = (playerCurrentDuration - introDurationMillis).coerceAtLeast(0)
        val residualTime = ((exerciseDurationMillis - progress) / 1000).toInt()

        return ExerciseProgress.Time(
            seconds = residualTime,
            isCompleted = isCompleted,
            isTimerOnPause = progress == 0L,
            progress = progress.toFloat() / exerciseDurationMillis
        )
    }

    /**
     * Repetitions split the exercise time evenly. E.g. 10 reps over 30000 ms are 3000 ms each, so
     * 7500 ms past the intro is rep 2 with 8 left; a completed item counts every rep done.
     */
    private fun createRepetitionProgress(
        isCompleted: Boolean,
        playerCurrentDurationMillis: Long,
        introDurationMillis: Long,
        exerciseDurationMillis: Long,
        repetitionsCount: Int
    ): ExerciseProgress.Repetition {
        val repetitionDuration = exerciseDurationMillis / repetitionsCount
        val progress = (playerCurrentDurationMillis - introDurationMillis).coerceAtLeast(0)
        val currentRepetition =
            if (isCompleted) repetitionsCount else (progress / repetitionDuration).toInt()
        val remainingRepetitions = repetitionsCount - currentRepetition

        return ExerciseProgress.Repetition(
            count = remainingRepetitions,
            isCompleted = isCompleted,
            isTimerOnPause = progress == 0L,
            currentRepetition = currentRepetition,
            totalRepetitions = repetitionsCount
        )
    }

    /**
     * Only a paused, visible player gets a blur source. Non-rest items use the current video frame
     * and rest items the overlay bitmap; otherwise nothing is blurred and null results.
     */
    private suspend fun createBlurredBackground(
        playerState: ExoPlayerState.PlayerState,
        restOverlay: Bitmap?,
        activityType: ExercisePlayer.ActivityType?,
        viewVisible: Boolean,
    ): ImageBitmap? {
        val isVideoFrame = activityType != ExercisePlayer.ActivityType.REST
        val frameBitmap = if (playerState.isPause && viewVisible) {
            if (isVideoFrame) exoPlayerState.getCurrentVideoFrame()
            else restOverlay
        } else {
            null
        }

        return frameBitmap?.run(FastBlur::blur)?.asImageBitmap()
    }

    /**
     * Reports a pause with the training share done, unless the playback state already reads PAUSE.
     */
    private fun trackPauseEvent(playerActionSource: PlayerActionSource) {
        if (playbackState.value == PlaybackState.PAUSE) return
        val progress = calculateProgress()

        analyticsTracker.trackEvent(
            "player__training__pause",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.name,
            "progress" to progress,
            "source" to playerActionSource.analyticsValue,
        )
    }

    /**
     * Reports a resume unless it is the first resume or the playback state already reads RESUME.
     */
    private fun trackResumeEvent(playerActionSource: PlayerActionSource) {
        if (skipInitialResumeAnalyticEvent) {
            skipInitialResumeAnalyticEvent = false
            return
        }

        if (playbackState.value == PlaybackState.RESUME) return

        analyticsTracker.trackEvent(
            "player__training__resume",
            "set_id" to workoutId,
            "is_required" to workoutSchedule?.isRequired,
            "workout_type" to workoutType?.id,
            "workout_type_name" to workoutType?.name,
            "source" to playerActionSource.analyticsValue,
        )
    }
}
