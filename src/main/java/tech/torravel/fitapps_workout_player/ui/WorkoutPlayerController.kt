/*
 * Builds one flat playlist from a list of workout blocks and steps an ExoPlayer-backed player
 * through it, leaving subclasses to supply each item's exercise data, an optional endless-play
 * rule and a completion callback. setUp turns the blocks into PlaylistItems in _playList.
 * currentItemIndex then picks the selected item, whose video is pushed to the player by a
 * collector started in init. ExerciseMediaLoader loads each selected item's media and reports back
 * through loadListener, which rewrites that item in the list by position. Pause and resume go
 * through the playbackState flow, which init mirrors onto the player, with a history stack for
 * restoring. Only one playJob at a time watches for the current video's end and advances the
 * playlist.
 */
package tech.torravel.fitapps_workout_player.ui

import android.content.Context
import androidx.media3.common.Player
import java.time.Duration
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.exoplayer_compose.DefaultExoPlayerState
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.SynchronizedVideoAndAudioExoPlayerState
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController
import tech.torravel.exoplayer_compose.getPlaybackExceptionFlow
import tech.torravel.exoplayer_compose.getPlaybackInfoFlow
import tech.torravel.exoplayer_compose.getPlayerStateFlow
import tech.torravel.fitapps_core.coroutines.BaseCoroutineController
import tech.torravel.fitapps_core_android.timer.ActivityTimer
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * @param useSynchronizedState set to true if both audio and video will be played at the same time.
 */
abstract class WorkoutPlayerController(
    context: Context,
    loadMediaInteractor: LoadMediaInteractor,
    computeVideoInteractor: ComputeVideoInteractor,
    audioFocusController: AudioFocusController = DefaultAudioFocusController(),
    useSynchronizedState: Boolean = false,
) : BaseCoroutineController(Dispatchers.Main) {

    /**
     * Both variants get the controller's scope and audio focus controller. The playback info flows
     * read below for the previous button and the intro countdown are updated at the interval set
     * here.
     */
    val exoPlayerState: ExoPlayerState = if (useSynchronizedState) {
        SynchronizedVideoAndAudioExoPlayerState(
            context = context,
            scope = scope,
            audioFocusController = audioFocusController,
        )
    } else {
        DefaultExoPlayerState(
            context = context,
            scope = scope,
            audioFocusController = audioFocusController,
        )
    }.apply { setPlaybackInfoUpdateInterval(64L) }

    internal val stopwatchHelper = StopwatchHelper(scope = scope)

    /**
     * Always replaced with a new list, never changed in place, and items are matched by their
     * position field rather than by identity.
     */
    internal val _playList = MutableStateFlow<List<PlaylistItem>>(emptyList())
    val playList = _playList.asStateFlow()
    /**
     * Starts at 0, but selectedMediaItem stays null until setUp emits a non-empty list, because
     * getOrNull returns null for any index out of range, including -1.
     */
    internal val currentItemIndex = MutableStateFlow(0)
    /**
     * Shared eagerly so that .value can be read synchronously by playNext, playPrevious, setVolume
     * and the other methods.
     */
    val selectedMediaItem = _playList.combine(currentItemIndex) { playlist, index -> playlist.getOrNull(index) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * A stack of earlier states: resume and pause push onto it, and restorePreviousPlaybackState
     * pops from it.
     */
    private val playbackStateHistory = Collections.synchronizedList(LinkedList<PlaybackState>())
    internal val _playbackState = MutableStateFlow(PlaybackState.RESUME)
    val playbackState = _playbackState.asStateFlow()

    /**
     * Enabled when the item is not first in the list, or when playback has passed
     * MOVE_TO_PREVIOUS_MAX_DURATION, so that "previous" would rewind. For example, the first item
     * at 12000 gives true; the first item at 4000, or with no info yet (counted as 0), gives
     * false.
     */
    val previousButtonEnabled = combine(
        exoPlayerState.getPlaybackInfoFlow(),
        selectedMediaItem.filterNotNull()
    ) { info, playlistItem ->
        indexInPlaylist(playlistItem) > 0 || (info?.currentDuration ?: 0L) > MOVE_TO_PREVIOUS_MAX_DURATION
    }
        .stateIn(scope, SharingStarted.Lazily, initialValue = false)

    val stopwatch = stopwatchHelper.stopWatchMillis
        .map { Duration.ofMillis(it) }
        .stateIn(scope, SharingStarted.Lazily, Duration.ZERO)

    internal val activityTimer = ActivityTimer()

    /**
     * Holds the coroutine that watches for the current item's end. playInternal cancels and joins
     * it before starting the next one.
     */
    private var playJob: Job? = null

    /**
     * Starts at full volume (1F). Changes reach the player through the collector in init.
     */
    private val _volume = MutableStateFlow(1F)
    val volume = _volume.asStateFlow()

    @Deprecated(message = "use volume instead")
    val isMuted = volume
        .map { it == 0F }
        .stateIn(scope, SharingStarted.Eagerly, false)

    internal val mediaItems: List<PlaylistItem>
        get() = _playList.value

    /**
     * Kept so that resumeWithReloadExercises can rebuild the playlist. If setUp has not run, the
     * rebuild uses an empty list.
     */
    private var blockExercises: List<BlockExercisePlayer>? = null

    /**
     * Each callback copies only the item whose position matches. A callback that arrives after the
     * playlist was rebuilt therefore updates the new item at the same position.
     */
    private val loadListener = object : ExerciseMediaManagerListener {
        override suspend fun onUpdateLoadingState(
            playlistItem: PlaylistItem,
            loadingState: LoadingState,
        ) {
            updatePlaylistItem(playlistItem.position) { copy(loadingState = loadingState) }
        }

        // Setting the video changes exerciseVideo on the selected item, which is what the video
        // collector in init reacts to.
        override suspend fun onVideoReady(playlistItem: PlaylistItem, media: ExerciseVideo) {
            updatePlaylistItem(playlistItem.position) { copy(exerciseVideo = media) }
        }

        override suspend fun onExerciseMediaDataLoaded(
            playlistItem: PlaylistItem,
            exerciseMediaData: ExerciseMediaData
        ) {
            updatePlaylistItem(
                targetPosition = playlistItem.position,
                update = { copy(exerciseMediaData = exerciseMediaData) }
            )
        }
    }

    /**
     * Whole seconds left in the intro. For example, an intro of 15000 ms at 3500 ms gives 12. It is
     * null once the intro is over and when the item or its video has no intro.
     */
    val introSecondLeft: StateFlow<Int?> = combine(
        selectedMediaItem.filterNotNull(),
        exoPlayerState.getPlaybackInfoFlow().filterNotNull(),
        ::introSecondLeft
    )
        .stateIn(scope, SharingStarted.Lazily, null)

    /**
     * itemsProvider reads the playlist anew on each call, so the loader always sees the latest
     * item copies.
     */
    internal val mediaLoader = ExerciseMediaLoader(
        scope = scope,
        loadMediaInteractor = loadMediaInteractor,
        computeVideoInteractor = computeVideoInteractor,
        itemsProvider = { mediaItems },
        exerciseDataProvider = ::loadExerciseData,
        listener = loadListener,
    )

    init {
        scope.launch {
            // Any playback error pauses playback but leaves the stopwatch running, since
            // pauseStopWatch defaults to false.
            exoPlayerState.getPlaybackExceptionFlow().collect { exception ->
                if (exception != null) pause()
            }
        }

        // distinctUntilChanged keeps copies that change only loadingState, isCompleted or data
        // from resending the same video. filterNotNull skips items whose video is not ready yet.
        val selectedMediaItemUpdates = selectedMediaItem
            .map { it?.exerciseVideo }
            .distinctUntilChanged()
            .filterNotNull()

        scope.launch {
            selectedMediaItemUpdates.collect(ExerciseVideoCollector(this@WorkoutPlayerController, context))
        }

        // Being a StateFlow, this gets the initial RESUME at once. Equal states emitted in a row
        // reach the player only once.
        scope.launch {
            playbackState.collect { state ->
                if (state == PlaybackState.RESUME) exoPlayerState.resume() else exoPlayerState.pause()
            }
        }

        scope.launch {
            volume.collect { exoPlayerState.setVolume(it) }
        }
    }

    /**
     * Resets the stopwatch before anything else. playlist.first() throws if the blocks hold no
     * exercises, so at least one is required. The first item plays as a non-UI play, so no resume
     * is pushed to the history; playback relies on the initial RESUME state.
     */
    suspend fun setUp(blockExercises: List<BlockExercisePlayer>) {
        stopwatchHelper.setUp()
        this.blockExercises = blockExercises

        val playlist = createPlaylist(blockExercises)
        _playList.emit(playlist)
        val firstToPlay = playlist.first()
        playInternal(firstToPlay)
        runCoroutine { stopwatchHelper.start() }
    }

    /**
     * @param isUserAction tells whether `playNext` was called by user from UI or by exoplayer
     */
    open fun playNext(isUserAction: Boolean = false) {
        // isUserAction is not read here and is left for overriding subclasses. The current item is
        // marked completed before moving on. For example, with three items and the third selected,
        // index 3 is not below 3, so the workout completes.
        runCoroutine {
            val currentItem = selectedMediaItem.value ?: return@runCoroutine
            val nextItemIndex = indexInPlaylist(currentItem) + 1

            updatePlaylistItem(currentItem.position) { copy(isCompleted = true) }

            if (nextItemIndex < mediaItems.size) {
                val item = mediaItems[nextItemIndex]
                playInternal(item)
            } else {
                completeWorkout()
            }
        }
    }

    fun playNextBlock() {
        runCoroutine {
            val currentItem = selectedMediaItem.value ?: return@runCoroutine

            // The search starts at the current index, and coerceAtLeast(0) turns a missing index
            // (-1) into a search from the start. With blockIndex values [0, 0, 1] and position 0
            // selected, the item at position 2 plays. Unlike playNext, this leaves the current
            // item not completed.
            val nextBlockFirstItem = mediaItems
                .subList(indexInPlaylist(currentItem).coerceAtLeast(0), mediaItems.size)
                .firstOrNull { it.blockIndex != currentItem.blockIndex }

            if (nextBlockFirstItem != null) {
                playInternal(nextBlockFirstItem)
            } else {
                completeWorkout()
            }
        }
    }

    /**
     * @param isUserAction tells whether `playPrevious` was called by user from UI or by exoplayer
     */
    open fun playPrevious(isUserAction: Boolean = false) {
        runCoroutine {
            val currentItem = selectedMediaItem.value ?: return@runCoroutine
            // Reads the current position once. At 12000 the item rewinds to 0; at 8000 the
            // previous item plays; on the first item at 8000 nothing happens.
            val playbackInfo = exoPlayerState.getPlaybackInfoFlow().first()

            // rewind to previous item if timeline position less than 10 second
            if ((playbackInfo?.currentDuration ?: 0L) > MOVE_TO_PREVIOUS_MAX_DURATION) {
                exoPlayerState.updatePosition(0L)
            } else {
                val prevItemIndex = indexInPlaylist(currentItem) - 1
                if (prevItemIndex >= 0) {
                    val item = mediaItems[prevItemIndex]
                    playInternal(item)
                }
            }
        }
    }

    fun play(item: PlaylistItem) {
        // Counted as a UI play, so playInternal also resumes playback.
        runCoroutine { playInternal(item, true) }
    }

    fun resume() {
        // Pushes the current state even when it is already RESUME, and starts the stopwatch
        // regardless.
        runCoroutine {
            val current = playbackState.value
            playbackStateHistory.add(current)
            _playbackState.emit(PlaybackState.RESUME)
            stopwatchHelper.start()
        }
    }

    /**
     * Rebuilds every item from the stored blocks, so fields not passed to the constructor go back
     * to their defaults. The item at the same index plays again from the saved position; because
     * it is a new object, playInternal's identity check does not skip it. Returns early when
     * nothing is selected or the item is no longer found.
     */
    suspend fun resumeWithReloadExercises() {
        val currentItem = selectedMediaItem.value ?: return
        val indexInPlaylist = indexInPlaylist(currentItem)
        if (indexInPlaylist == -1) return

        val timeBeforeReload = exoPlayerState.getPlaybackInfoFlow().first()?.currentDuration ?: 0L
        val playlist = createPlaylist(blockExercises ?: emptyList())
        _playList.emit(playlist)
        playInternal(playlist[indexInPlaylist])

        // Joined so this function returns only after the seek to the saved position has run. The
        // seek waits until the player is ready with the reloaded media, which is set only once it
        // has loaded; setting it starts over at zero.
        runCoroutine {
            exoPlayerState.getPlayerStateFlow().first { it.playbackState == Player.STATE_READY }
            exoPlayerState.updatePosition(timeBeforeReload)
        }.join()
    }

    /**
     * The state before pausing is pushed, so restorePreviousPlaybackState can return to it.
     */
    fun pause(pauseStopWatch: Boolean = false) {
        runCoroutine {
            val current = playbackState.value
            playbackStateHistory.add(current)
            _playbackState.emit(PlaybackState.PAUSE)
            if (pauseStopWatch) {
                stopwatchHelper.pause()
            }
        }
    }

    fun restorePreviousPlaybackState() {
        runCoroutine {
            // Does nothing when the history is empty. Otherwise it restarts the stopwatch even
            // when the restored state is PAUSE. For example, pause() pushes RESUME and a later
            // restore emits RESUME.
            val history = playbackStateHistory.removeLastOrNull()
            history?.let {
                _playbackState.emit(it)
                stopwatchHelper.start()
            }
        }
    }

    fun retryLoading(item: PlaylistItem) {
        runCoroutine { mediaLoader.startLoading(item) }
    }

    @Deprecated(message = "use setVolume() instead")
    fun setMute(isMuted: Boolean) {
        // Volume is left unchanged once the current item is completed.
        val isCompleted = selectedMediaItem.value?.isCompleted ?: return
        if (!isCompleted) {
            _volume.value = if (isMuted) 0F else 1F
        }
    }

    /**
     * The value is passed on unchanged. It is ignored when nothing is selected or the selected
     * item is completed.
     */
    fun setVolume(volume: Float) {
        val isCompleted = selectedMediaItem.value?.isCompleted ?: return
        if (!isCompleted) {
            _volume.value = volume
        }
    }

    /**
     * Keeps items from TRAINING blocks and drops REST exercises. Completion flags come from
     * playNext only.
     */
    fun getTraining() = mediaItems.filter {
        it.blockExerciseType == BlockExercisePlayer.Type.TRAINING &&
                it.exercise.activityType != ExercisePlayer.ActivityType.REST
    }

    fun getCompletedTraining() = getTraining().filter { it.isCompleted }

    fun getLeftTraining() = getTraining().filter { !it.isCompleted }

    abstract fun onWorkoutCompleted()

    /**
     * Returns a 1-based position and the total, so the third of five gives (3, 5) and an item not
     * in the list gives (0, size).
     */
    fun getMediaPosition(media: PlaylistItem) = indexInPlaylist(media) + 1 to mediaItems.size

    /**
     * Runs in the caller's coroutine. The player and activity timer stop before the subclass is
     * notified.
     */
    private suspend fun completeWorkout() {
        exoPlayerState.stopPlayback()
        activityTimer.stop()

        onWorkoutCompleted()
    }

    /**
     * Called by mediaLoader through exerciseDataProvider to fetch an item's data.
     */
    abstract suspend fun loadExerciseData(item: PlaylistItem): ExerciseMediaData

    /**
     * @param isPlayFromUI flag that indicates event from ui, controlled by user, or from exoplayer playlist
     */
    private suspend fun playInternal(
        playlistItem: PlaylistItem,
        isPlayFromUI: Boolean = false,
    ) {
        // Only the very same object is skipped. A copy made by updatePlaylistItem counts as a
        // different item and restarts its playback.
        if (selectedMediaItem.value === playlistItem) return

        // Joining first ensures the old end-watcher cannot call playNext once the new item is
        // selected.
        playJob?.cancelAndJoin()
        playJob = runCoroutine {
            // The current video is stopped first, so its ended state is not taken for the new item's.
            exoPlayerState.stopPlayback()
            // Changing the index reselects the item, which sends its video to the player once
            // loaded. An item not in the list gives -1 and so no selection.
            currentItemIndex.value = indexInPlaylist(playlistItem)
            mediaLoader.startLoading(playlistItem)
            if (isPlayFromUI) resume()
            // When the item's video ends, the next item plays; an endless item plays on from its
            // intro's end, only the player silenced: the user's volume stays for the next items.
            // Cancelled with this job when another item is played.
            exoPlayerState.getPlayerStateFlow().filter { it.playbackState == Player.STATE_ENDED }.collect {
                if (!isPlayEndless(playlistItem)) playNext(isUserAction = false) else {
                    exoPlayerState.setVolume(0F)
                    // Seeks to the end of the intro, so a 15-second intro seeks to 15000.
                    exoPlayerState.updatePosition(playlistItem.exercise.introDuration.toMillis())
                }
            }
        }
    }

    /**
     * Hook for subclasses; by default every item advances when its video ends.
     */
    protected open suspend fun isPlayEndless(item: PlaylistItem): Boolean = false

    /**
     * Assigning a new list makes the StateFlow emit, unless no position matched and the result
     * equals the old list.
     */
    internal fun updatePlaylistItem(
        targetPosition: Int,
        update: PlaylistItem.() -> PlaylistItem,
    ) {
        with(_playList) {
            value = value.map {
                if (it.position == targetPosition) it.update() else it
            }
        }
    }

    /**
     * Matches by position, so any copy of an item is found; returns -1 when absent.
     */
    internal fun indexInPlaylist(target: PlaylistItem) =
        mediaItems.indexOfFirst { it.position == target.position }

    /**
     * Built on Dispatchers.Default. Positions run from 0 across all blocks, so blocks of 2 and 1
     * exercises give positions 0, 1, 2 with blockIndex 0, 0, 1.
     */
    private suspend fun createPlaylist(blockExercises: List<BlockExercisePlayer>): List<PlaylistItem> =
        withContext(Dispatchers.Default) {
            blockExercises
                .flatMapIndexed { blockIndex, blockExercise -> mapExercises(blockIndex, blockExercise) }
                .mapIndexed { position, (blockExercise, blockIndex, exercise) ->
                    PlaylistItem(
                        position = position,
                        blockIndex = blockIndex,
                        blockExerciseId = blockExercise.id,
                        blockExerciseType = blockExercise.blockType,
                        exercise = exercise,
                    )
                }
        }

    /**
     * Pairs each exercise with its block and the block's index, which createPlaylist destructures.
     */
    internal fun mapExercises(blockIndex: Int, blockExercise: BlockExercisePlayer) =
        blockExercise.exercises.map { Triple(blockExercise, blockIndex, it) }

    companion object {
        // Playback position (ms) after which "previous" rewinds the current item instead of moving back
        private const val MOVE_TO_PREVIOUS_MAX_DURATION = 10_000
    }
}
