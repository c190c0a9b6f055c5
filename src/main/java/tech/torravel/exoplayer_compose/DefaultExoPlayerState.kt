/*
 * Wraps one ExoPlayer in Compose-observable state and drives it through suspend calls, keeping
 * audio focus and periodic progress updates in step with playback. The init block builds the
 * player, unless preview mode is on, and publishes it through a state flow. Every control method
 * suspends in awaitPlayer until the player exists, so calls made before that wait instead of
 * failing. Player callbacks go to this object as the registered listener; they refresh the Compose
 * fields, start or stop a progress coroutine, and ask the optional AudioFocusController whether to
 * request or abandon focus. Cancelling the scope releases the player, stops progress updates and
 * abandons focus.
 */
package tech.torravel.exoplayer_compose

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

import java.lang.ref.WeakReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.ranges.coerceIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tech.torravel.exoplayer_compose.ExoPlayerState.PlaybackInfo
import tech.torravel.exoplayer_compose.ExoPlayerState.PlayerState
import tech.torravel.exoplayer_compose.audio_focus_controller.AudioFocusController
import tech.torravel.exoplayer_compose.audio_focus_controller.DefaultAudioFocusController

/**
 * repeatMode is copied to the player on each prepare, so changing it takes effect at the next
 * prepare. A null audioFocusController means focus is never requested or abandoned by playback or
 * volume changes. With isInPreviewMode set, no player is ever built, so every call that awaits the
 * player stays suspended.
 */
class DefaultExoPlayerState(
    private val context: Context,
    private val scope: CoroutineScope,
    internal var repeatMode: Int = Player.REPEAT_MODE_OFF,
    private val audioFocusController: AudioFocusController? = DefaultAudioFocusController(),
    private val isInPreviewMode: Boolean = false,
) : ExoPlayerState {

    /**
     * Backed by Compose state so composables reading playerState recompose on change; it starts
     * idle and not ready to play.
     */
    private val _playerState = mutableStateOf(
        PlayerState(
            playWhenReady = false,
            playbackState = Player.STATE_IDLE,
            playlistIndex = 0
        )
    )
    override var playerState: PlayerState
        get() = _playerState.value
        set(value) {
            _playerState.value = value
        }

    private val _playbackInfo = mutableStateOf<PlaybackInfo?>(null)
    override var playbackInfo: PlaybackInfo?
        get() = _playbackInfo.value
        set(value) {
            _playbackInfo.value = value
        }

    private val _videoSize = mutableStateOf<VideoSize?>(null)
    override var videoSize: VideoSize?
        get() = _videoSize.value
        set(value) {
            _videoSize.value = value
        }

    private val _playbackException = mutableStateOf<PlaybackException?>(null)
    override var playbackException: PlaybackException?
        get() = _playbackException.value
        set(value) {
            _playbackException.value = value
        }

    /**
     * Null before initialize and again after release; awaitPlayer suspends on this flow until it
     * holds a player.
     */
    private val playerFlow = MutableStateFlow<ExoPlayer?>(null)
    private var progressJob: Job? = null
    /**
     * The setter clears any stored playback error, so a new playlist never shows the previous
     * list's error; stopPlayback sets this to null, after which prepare does nothing.
     */
    private var mediaSource: List<MediaSource>? = null
        set(value) {
            field = value
            playbackException = null
        }

    /**
     * Milliseconds between progress refreshes; the loop reads it on every pass, so a new value
     * applies after the current delay ends.
     */
    private var playbackInfoUpdateInterval: Long = 1000
    /**
     * Starts at -1, which no media item index equals, so the first discontinuity always refreshes
     * playbackInfo.
     */
    private var lastPlaylistIndex: Int = -1
    /**
     * Held weakly so this state does not keep a detached view alive; getCurrentVideoFrame returns
     * null once the view is gone.
     */
    private var videoSurfaceView: WeakReference<SurfaceView>? = null
    /**
     * Main-thread handler on which focus change callbacks are delivered.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True only after a granted request and false only after a granted abandon;
     * updateAudioFocusRequest uses it to decide whether to swap the live request.
     */
    private var focusCaptured: Boolean = false

    // Listen for the change in Audio Focus from external sources i.e. other audio channels
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        scope.launch(Dispatchers.Main) {
            // The controller is told whether playback is running at the moment focus changes, read
            // on Main together with the resulting pause or resume.
            val playbackState = if (isPlaying) {
                AudioFocusController.PlaybackState.RESUME
            } else {
                AudioFocusController.PlaybackState.PAUSE
            }
            // The controller returns the state to move to; focus changes other than gain,
            // transient loss and loss yield null and change nothing.
            when (
                val action = when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        audioFocusController?.onFocusChange(AudioFocusController.AudioFocus.GAIN, playbackState)
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        audioFocusController?.onFocusChange(AudioFocusController.AudioFocus.LOSS_TRANSIENT, playbackState)
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        audioFocusController?.onFocusChange(AudioFocusController.AudioFocus.LOSS, playbackState)
                    }
                    else -> null
                }
            ) {
                AudioFocusController.PlaybackState.PAUSE -> pause()
                AudioFocusController.PlaybackState.RESUME -> resume()
                else -> {}
            }
        }
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Assigned in init before any focus request can run, and replaced only through
     * updateAudioFocusRequest.
     */
    private lateinit var focusRequest: AudioFocusRequest

    init {
        // Default request asks for transient focus that allows ducking, tagged as movie media;
        // buildAudioFocusRequest attaches focusListener to it.
        val focusRequestBuilder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )

        focusRequest = buildAudioFocusRequest(focusRequestBuilder)

        // Preview mode skips player creation entirely, so no listener or release coroutine is set
        // up either.
        if (!isInPreviewMode) {
            initialize()
        }
    }

    /**
     * Prepares playlist media sources and starts playback
     *
     * @param list List of ExoPlayer's Media Sources(used for playback) representing playlist
     * @param play Pass true so the playback would start from the first playlist item
     *                      automatically right after the preparation
     */
    override suspend fun setUpPlaylistMediaSource(
        list: List<MediaSource>,
        play: Boolean,
    ) {
        // Storing the list first also clears the last error, then prepare hands it to the player.
        mediaSource = list
        if (play) prepareAndPlay() else prepare()
    }

    /**
     * Converts list of HTTP urls to a playlist MediaSource for ExoPlayer to play
     *
     * @param contentUrl List of vide urls
     * @param autoPlay Pass true so the playback would start from the first playlist item
     *                      automatically right after the preparation
     */
    suspend fun setUpPlaylistMediaSource(
        contentUrl: Array<String>,
        autoPlay: Boolean = true,
    ) {
        // Each URL becomes one playlist item, in array order.
        mediaSource = contentUrl.map { videoUrl ->
            MediaSourceCreationUtils.buildHttpMediaSource(videoUrl = videoUrl)
        }

        if (autoPlay) prepareAndPlay() else prepare()
    }

    /**
     * Plays a single URL, see the array variant.
     */
    suspend fun setUpPlaylistMediaSource(
        contentUrl: String,
        autoPlay: Boolean = true,
    ) = setUpPlaylistMediaSource(arrayOf(contentUrl), autoPlay)

    /**
     * Prepares local storage video ExoPlayer MediaSource and starts playback
     *
     * @param filePaths Local pah to videos
     * @param autoPlay Pass true so the playback would start automatically after the preparation
     */
    suspend fun setupLocalStorageMediaSource(
        filePaths: Array<String>,
        autoPlay: Boolean = true,
    ) {
        mediaSource = filePaths.map { filePath ->
            MediaSourceCreationUtils.buildLocalStorageMediaSource(
                context = context,
                uri = filePath
            )
        }

        if (autoPlay) prepareAndPlay() else prepare()
    }

    /**
     * Plays a single local file, see the array variant.
     */
    suspend fun setupLocalStorageMediaSource(
        filePath: String,
        autoPlay: Boolean = true,
    ) = setupLocalStorageMediaSource(arrayOf(filePath), autoPlay)

    /**
     * Prepares a media source from local **raw** video
     *
     * @param videoId Integer identifier of one of videos from **raw** resource folder
     * @param autoPlay Pass true so the playback would start automatically after the preparation
     */
    suspend fun setupRawMediaSource(
        videoId: Int,
        autoPlay: Boolean = true,
    ) {
        // The local name shadows the property, so the assignment below needs this. to store a
        // one-item playlist.
        val mediaSource = MediaSourceCreationUtils.buildRawMediaSource(
            context = context,
            videoId = videoId
        )
        this.mediaSource = listOf(mediaSource)

        if (autoPlay) prepareAndPlay() else prepare()
    }

    /**
     * Only changes the delay of the running or next progress loop; it does not restart the loop.
     */
    override fun setPlaybackInfoUpdateInterval(interval: Long) {
        playbackInfoUpdateInterval = interval
    }

    /**
     * Pause the playback
     */
    override suspend fun pause() {
        // Only flips playWhenReady; the player then reports through onPlayerStateChanged, which
        // stops progress updates and may abandon focus.
        awaitPlayer().playWhenReady = false
    }

    /**
     * Resume the playback
     */
    override suspend fun resume() {
        awaitPlayer().playWhenReady = true
    }

    /**
     * Turns off sound
     */
    override suspend fun turnOffSound() {
        setVolume(0f)
    }

    /**
     * Turns on sound, sets volume to `1`
     */
    override suspend fun turnOnSound() {
        setVolume(1f)
    }

    /**
     * Change player volume
     */
    override suspend fun setVolume(volume: Float) {
        // The controller learns whether this is a mute, e.g. setVolume(0f) passes true, and its
        // focus decision is applied before the new volume reaches the player.
        when (audioFocusController?.onMuteChange(volume == 0f)) {
            AudioFocusController.AudioFocusAction.REQUEST -> requestAudioFocus()
            AudioFocusController.AudioFocusAction.ABANDON -> abandonAudioFocus()
            else -> {}
        }
        awaitPlayer().volume = volume
    }

    /**
     * Returns `true` if playback is currently in progress
     */
    override val isPlaying: Boolean
        get() = playerState.playbackState == Player.STATE_READY &&
                playerState.playWhenReady

    /**
     * Stops the playback
     */
    override suspend fun stopPlayback() {
        // After stop, clearing the source means a later prepare without a new list does nothing.
        awaitPlayer().stop()
        playbackInfo = null
        mediaSource = null
    }

    /**
     * Update nex playback position
     *
     * @param newPosition New playback position
     */
    override suspend fun updatePosition(newPosition: Long) {
        // Refreshed at once because the progress loop only runs while playing, so a seek while
        // paused would otherwise not show.
        awaitPlayer().seekTo(newPosition)
        updatePlaybackInfo()
    }

    /**
     * Update nex playback position
     *
     * @param windowIndex New playback window index(from ExoPlayer Timeline)
     * @param newPosition New playback position
     */
    override suspend fun updatePosition(windowIndex: Int, newPosition: Long) {
        awaitPlayer().seekTo(windowIndex, newPosition)
        updatePlaybackInfo()
    }

    /**
     * Updates new playback position using current position and given offset
     *
     * @param positionOffset playback position offset
     */
    override suspend fun updatePositionOffset(positionOffset: Long) {
        val player = awaitPlayer()
        // With no known duration the offset is ignored. Example: position 5000, duration 8000,
        // offset +10000 gives 15000, clamped to 8000; offset -7000 gives -2000, clamped to 0.
        if (player.duration == C.TIME_UNSET) return
        val newPosition = (player.currentPosition + positionOffset)
            .coerceIn(0, player.duration)
        player.seekTo(newPosition)
        updatePlaybackInfo()
    }

    /**
     * Prepares and starts ExoPlayer playback
     */
    override suspend fun prepareAndPlay() {
        // prepare loads the sources first; resume only sets playWhenReady, so playback starts when
        // the player reaches READY.
        prepare()
        resume()
    }

    /**
     * Prepares exoplayer `player.prepare()`
     */
    override suspend fun prepare() {
        // When no source list is stored this still waits for the player but then leaves it
        // untouched.
        val player = awaitPlayer()
        mediaSource?.let { mediaSources ->
            player.repeatMode = repeatMode
            player.setMediaSources(mediaSources)
            player.prepare()
        }
    }

    /**
     * Copies the current pixels of the attached SurfaceView into a bitmap of the view's present
     * size, resuming with it on a successful copy and with null on failure or when no view is
     * attached.
     */
    override suspend fun getCurrentVideoFrame(): Bitmap? {
        return suspendCoroutine { continuation ->
            videoSurfaceView?.get()?.let { surfaceView ->
                val bitmap = Bitmap.createBitmap(
                    surfaceView.width,
                    surfaceView.height,
                    Bitmap.Config.ARGB_8888
                )
                PixelCopy.request(
                    surfaceView,
                    bitmap,
                    PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            continuation.resume(bitmap)
                        } else {
                            continuation.resume(null)
                        }
                    },
                    Handler(Looper.getMainLooper())
                )
            } ?: continuation.resume(null)
        }
    }

    /**
     * Allows updating AudioFocusRequest. If focus is captured - updated request is applied immediately
     */
    override fun updateAudioFocusRequest(focusRequestBuilder: AudioFocusRequest.Builder) {
        // If focus is held, the old request is abandoned and the new one requested at once;
        // otherwise the new request is only stored for the next requestAudioFocus.
        if (focusCaptured) audioManager.abandonAudioFocusRequest(focusRequest)
        focusRequest = buildAudioFocusRequest(focusRequestBuilder)
        if (focusCaptured) audioManager.requestAudioFocus(focusRequest)
    }

    internal suspend fun awaitPlayer(): ExoPlayer {
        // Fast path returns the current player; otherwise suspends until the flow first holds a
        // non-null value.
        return playerFlow.value ?: playerFlow.filterNotNull().first()
    }

    /**
     * Provides VideoSurfaceView reference to grab current video frame from.
     */
    internal fun setVideoSurfaceView(videoSurfaceView: SurfaceView?) {
        // A null view is still wrapped, and get() then yields null, so frame capture returns null.
        this.videoSurfaceView = WeakReference(videoSurfaceView)
    }

    /**
     * Initializes ExoPlayer instance. Creates and attaches player event listeners.
     * Player resources are released automatically once [scope] is cancelled.
     */
    private fun initialize() {
        // Guards against building a second player and registering a second listener.
        if (playerFlow.value != null) return //return if player is already initialized

        // Allows extension renderers alongside the core ones.
        val renderersFactory = DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        val player = ExoPlayer.Builder(context, renderersFactory).build()
            .apply { addListener(this@DefaultExoPlayerState) }

        // Publishing the player resumes every caller suspended in awaitPlayer.
        playerFlow.value = player

        // Stays suspended for the life of the scope; cancellation runs the finally block, tying
        // player release to scope cancellation.
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                release()
            }
        }
    }

    /**
     * The listener is removed before release so no callbacks reach this state afterwards; nulling
     * the flow makes later awaitPlayer calls suspend.
     */
    private fun release() {
        playerFlow.value?.apply {
            removeListener(this@DefaultExoPlayerState)
            release()
        }
        videoSurfaceView = null
        playerFlow.value = null
        stopProgressHandler()
        abandonAudioFocus()
    }

    /**
     * Only a change of playlist item refreshes playbackInfo here; a seek within the same item is
     * handled by updatePosition.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        val playlistItemIndex = playerFlow.value?.currentMediaItemIndex ?: 0
        if (playlistItemIndex != lastPlaylistIndex) {
            lastPlaylistIndex = playlistItemIndex
            updatePlaybackInfo()
        }
    }

    /**
     * Playing means READY with playWhenReady true, the same rule as isPlaying; only then does the
     * progress loop run and the controller hear RESUME.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val player = playerFlow.value

        when (
            val action = if (playbackState == Player.STATE_READY && playWhenReady) {
                startProgressHandler()
                audioFocusController?.onPlaybackChange(AudioFocusController.PlaybackState.RESUME)
            } else {
                stopProgressHandler()
                audioFocusController?.onPlaybackChange(AudioFocusController.PlaybackState.PAUSE)
            }
        ) {
            AudioFocusController.AudioFocusAction.REQUEST -> requestAudioFocus()
            AudioFocusController.AudioFocusAction.ABANDON -> abandonAudioFocus()
            else -> {}
        }

        // Published after the focus action; playlistIndex falls back to 0 when no player exists.
        playerState = PlayerState(
            playWhenReady = playWhenReady,
            playbackState = playbackState,
            playlistIndex = player?.currentMediaItemIndex ?: 0
        )
    }

    /**
     * Kept until the next media source assignment clears it.
     */
    override fun onPlayerError(error: PlaybackException) {
        playbackException = error
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        this.videoSize = videoSize
    }

    /**
     * Skipped while duration is unknown, so playbackInfo keeps its last value; the position is
     * clamped, e.g. 9100 with duration 9000 becomes 9000.
     */
    private fun updatePlaybackInfo() {
        playerFlow.value?.apply {
            if (duration != C.TIME_UNSET) {
                playbackInfo = PlaybackInfo(
                    currentMediaItemIndex,
                    currentPosition.coerceIn(0, duration),
                    duration
                )
            }
        }
    }

    /**
     * The null check keeps a single loop running; it refreshes playbackInfo on Main, then waits
     * the interval.
     */
    private fun startProgressHandler() {
        if (progressJob == null) {
            progressJob = scope.launch {
                withContext(Dispatchers.Main) {
                    while (true) {
                        updatePlaybackInfo()
                        delay(playbackInfoUpdateInterval)
                    }
                }
            }
        }
    }

    /**
     * Clearing the reference lets the next startProgressHandler launch a fresh loop.
     */
    private fun stopProgressHandler() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * A failed or delayed result leaves focusCaptured unchanged.
     */
    private fun requestAudioFocus() {
        val requestResult = audioManager.requestAudioFocus(focusRequest)
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusCaptured = true
        }
    }

    /**
     * focusCaptured drops to false only when the abandon is granted.
     */
    private fun abandonAudioFocus() {
        val requestResult = audioManager.abandonAudioFocusRequest(focusRequest)
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusCaptured = false
        }
    }

    /**
     * Every built request, including ones from updateAudioFocusRequest, gets focusListener on the
     * main handler, so any listener set on the passed builder is replaced.
     */
    private fun buildAudioFocusRequest(builder: AudioFocusRequest.Builder): AudioFocusRequest {
        return builder.setOnAudioFocusChangeListener(focusListener, handler)
            .build()
    }
}
