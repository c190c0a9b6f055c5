/*
 * Runs workout video playback as a foreground service whose media-style notification has buttons
 * that send action intents back to this same service. The first start intent that carries a
 * workout id, type id and date sets up the injected FitWorkoutPlayerController once and subscribes
 * to its playback state and selected item. From then on, each change rebuilds the notification and
 * replaces the media session, loading the exercise preview through Coil as album art. A separate
 * debug-only action stores decoded audio descriptions per exercise, which bound clients read
 * through getAudioDescription.
 */
package com.zenlevan.workout.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.zenlevan.core.FastBlur
import com.zenlevan.core.pending_intent.FitPendingIntentType
import com.zenlevan.core.pending_intent.PendingIntentUtils
import com.zenlevan.core.utils.CrashKeys
import com.zenlevan.workout.R
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.navigation.WorkoutNavigation
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.VideoPlayerArgs
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource
import com.zenlevan.workout.util.unwrap
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core.enums.EnumWithKey
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

/**
 * Lifecycle-aware service, so lifecycleScope coroutines and flowWithLifecycle collection end with
 * the service; clients that bind receive a LocalServiceBinder wrapping this instance.
 */
@AndroidEntryPoint
class VideoPlayerService : Hilt_VideoPlayerService() {

    @Inject
    lateinit var navigator: WorkoutNavigation

    @Inject
    lateinit var workoutVideoController: FitWorkoutPlayerController

    @Inject
    lateinit var workoutModuleEnvironment: WorkoutModuleEnvironment

    /**
     * Created on the first bind and reused for every later bind.
     */
    private val binder by lazy {
        LocalServiceBinder(this@VideoPlayerService)
    }
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Cleared only by the first start intent that passes validation and never set again, so later
     * start intents skip controller setup and subscription and only run handleAction.
     */
    private var isNotInitialized: Boolean = true
    /**
     * Session behind the current notification; each notification rebuild releases it and stores a
     * new one, and onDestroy releases the last.
     */
    private var currMediaSession: MediaSessionCompat? = null

    /**
     * Filled only by the debug action; a later entry for an equal exercise overwrites the earlier
     * list.
     */
    private val generatedAudios = mutableMapOf<ExerciseFitPlayer, List<AudioGenerator.Audio>>()

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service after
     * killing it; a null intent just stops the service.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }

        // The debug branch neither enters the foreground nor touches the controller, and outside
        // debug mode the intent is dropped.
        if (intent.action == ACTION_AUDIO_DEBUG_INFO) {
            if (workoutModuleEnvironment.isDebugModeEnable) {
                val exercise = intent.getStringExtra(ARG_EXERCISE).unwrap()
                val exerciseModel = Json.decodeFromString<ExerciseFitPlayer>(exercise)
                val audio = intent.getStringExtra(ARG_AUDIO_INFO).unwrap()
                val audioInfoArray = Json.decodeFromString<Array<Audio>>(audio)
                generatedAudios[exerciseModel] = audioInfoArray.toList()
            }
        } else {
            // The placeholder is posted synchronously because Android requires a started
            // foreground service to call startForeground soon after starting, while the full
            // notification is built in a suspend function.
            tryStartForeground {
                createPlaceholderNotification()
            }

            // handleAction below does not wait for this setup coroutine to finish.
            lifecycleScope.launch {
                setUpController(intent)
            }

            // Notification buttons arrive here with only an action key and no workout extras, so
            // setup returns early and this call does the work.
            handleAction(intent)
        }

        return START_NOT_STICKY
    }

    /**
     * Only IllegalStateException is caught, which includes the platform refusal to start a
     * foreground service from the background; the builder runs inside the try, so its own
     * IllegalStateException is caught as well.
     */
    private fun tryStartForeground(notification: () -> Notification) {
        CrashKeys.markForegroundService("video_player")
        try {
            startForeground(PLAYBACK_NOTIFICATION_ID, notification())
        } catch (e: IllegalStateException) {
            GlobalExceptionLogger.logException(e)
        }
    }

    /**
     * Carries only the icon and the ongoing flag, with no media session or actions;
     * setUpController replaces it on first setup.
     */
    private fun createPlaceholderNotification() =
        NotificationCompat.Builder(this, createNotificationChannel())
            .setSmallIcon(workoutModuleEnvironment.notificationIconRes)
            .setOngoing(true)
            .build()

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        workoutVideoController.cancel()
        currMediaSession?.release()
        currMediaSession = null
    }

    /**
     * Returns null when no debug info was stored for an equal exercise.
     */
    fun getAudioDescription(exercise: ExerciseFitPlayer): List<AudioGenerator.Audio>? {
        return generatedAudios[exercise]
    }

    private fun subscribeToActions() {
        // combine emits only after both flows have emitted, and null items are filtered out, so no
        // notification is built without a selected item; collection pauses below STARTED.
        val actionsFlow = workoutVideoController.playbackState
            .combine(workoutVideoController.selectedMediaItem.filterNotNull()) { a, b -> a to b }
            .flowWithLifecycle(this@VideoPlayerService.lifecycle, Lifecycle.State.STARTED)

        lifecycleScope.launch(EmptyCoroutineContext) {
            actionsFlow.collect { (status, media) ->
                currentCoroutineContext().ensureActive()
                // Shows the opposite control: a paused player gets a resume button and a playing
                // one a pause button; other states leave the notification unchanged.
                when (status) {
                    PlaybackState.PAUSE -> updateNotification(Action.RESUME, media)
                    PlaybackState.RESUME -> updateNotification(Action.PAUSE, media)
                }
            }
        }
    }

    /**
     * Reusing PLAYBACK_NOTIFICATION_ID replaces the foreground notification instead of posting a
     * second one.
     */
    private suspend fun updateNotification(nextAction: Action, media: PlaylistItem?) {
        val notification = createNotification(this, nextAction, media)
        notificationManager.notify(PLAYBACK_NOTIFICATION_ID, notification)
    }

    private suspend fun setUpController(intent: Intent?) {
        val isIntentValid = intent != null
                && intent.hasExtra(ARG_WORKOUT_ID)
                && intent.hasExtra(ARG_WORKOUT_TYPE_ID)
                && intent.hasExtra(ARG_WORKOUT_DATE)

        // The flag is checked and cleared before any suspension, so the workout setup below runs
        // at most once per service instance.
        if (!isNotInitialized || !isIntentValid) {
            return
        }
        isNotInitialized = false

        CrashKeys.markForegroundService("video_player")
        try {
            // Replaces the placeholder with the full layout, using the default RESUME toggle and
            // no media until the subscription delivers state.
            val notification = createNotification(this)
            startForeground(PLAYBACK_NOTIFICATION_ID, notification)
        } catch (e: IllegalStateException) {
            GlobalExceptionLogger.logException(e)
        }

        // The non-null assertion and the defaults of 0 are never reached, because isIntentValid
        // already checked the intent and each required extra.
        val workoutId = intent!!.getIntExtra(ARG_WORKOUT_ID, 0)
        val workoutTypeId = intent.getIntExtra(ARG_WORKOUT_TYPE_ID, 0)
        // createIntent stores the date as a Serializable extra, which is why it is read back with
        // a cast.
        val workoutDate: LocalDate = intent.getSerializableExtra(ARG_WORKOUT_DATE) as LocalDate
        val isWelcomeWorkout = intent.getBooleanExtra(ARG_WELCOME_WORKOUT, false)

        val source = intent.getStringExtra(ARG_SOURCE)

        workoutVideoController.setUp(
            workoutId = workoutId,
            workoutTypeId = workoutTypeId,
            workoutDate = workoutDate,
            isWelcomeWorkout = isWelcomeWorkout,
            source = source
        )

        subscribeToActions()
    }

    /**
     * A start intent from createIntent has no action, so it matches no branch; NEXT and PREV are
     * passed as non-user actions.
     */
    private fun handleAction(intent: Intent?) {
        when (intent?.action) {
            Action.PAUSE.key -> {
                workoutVideoController.pauseVideo(PlayerActionSource.Notification)
            }

            Action.RESUME.key -> {
                workoutVideoController.tryReloadExercisesAndResume(PlayerActionSource.Notification)
            }

            Action.NEXT.key -> {
                workoutVideoController.playNext(isUserAction = false)
            }

            Action.PREV.key -> {
                workoutVideoController.playPrevious(isUserAction = false)
            }
        }
    }

    /**
     * action is the middle button; compact-view indices 0, 1 and 2 map to PREV, the toggle and
     * NEXT in the order of the addAction calls.
     */
    private suspend fun createNotification(
        context: Context,
        action: Action = Action.RESUME,
        currMedia: PlaylistItem? = null,
    ): Notification {
        return NotificationCompat
            .Builder(context, createNotificationChannel())
            .setSmallIcon(workoutModuleEnvironment.notificationIconRes)
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(createMediaSession(currMedia).sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .setContentText(currMedia?.exercise?.name)
            .setShowWhen(false)
            .setOngoing(true)
            .setContentIntent(provideNotificationClickIntent())
            .addAction(createAction(Action.PREV))
            .addAction(createAction(action))
            .addAction(createAction(Action.NEXT))
            .build()
    }

    /**
     * Always builds a new session, releasing the previous one first, and tags it with the channel
     * id string. The title is always the app name; the description, art and duration are added
     * only when an exercise is present.
     */
    private suspend fun createMediaSession(currMedia: PlaylistItem?): MediaSessionCompat {
        currMediaSession?.release()
        val mediaSession = MediaSessionCompat(
            this@VideoPlayerService,
            createNotificationChannel()
        )
        val metadata = MediaMetadataCompat.Builder().apply {
            putString(
                MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                getString(R.string.app_name)
            )
        }
        if (currMedia == null) {
            val currMeta = metadata.build()
            mediaSession.setMetadata(currMeta)
            currMediaSession = mediaSession
            return mediaSession
        }

        val currExercise = currMedia.exercise
        if (currExercise == null) {
            val currMeta = metadata.build()
            mediaSession.setMetadata(currMeta)
            currMediaSession = mediaSession
            return mediaSession
        }

        metadata.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,
            currExercise.name
        )
        // If loading the art fails, the error is logged and the session keeps the rest of the
        // metadata.
        try {
            val preview = currExercise.preview
            val bitmap = loadBitmap(preview)
            metadata.putBitmap(
                MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                bitmap
            )
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(
                Exception("The exercise is $currExercise")
            )
        }
        metadata.putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION,
            currExercise.duration.seconds
        )
        mediaSession.setMetadata(metadata.build())
        currMediaSession = mediaSession
        return mediaSession
    }

    /**
     * Suspends on Coil's execute; the result passes through FastBlur.lightBlur before it is
     * returned.
     */
    private suspend fun loadBitmap(path: String): Bitmap {
        val request = ImageRequest.Builder(this@VideoPlayerService)
            .data(path)
            .allowHardware(false) // Disable hardware bitmaps.
            .build()

        val loader = Coil.imageLoader(this@VideoPlayerService)
        val result = loader.execute(request)
        // A failed load yields no drawable rather than an exception, and then the bundled
        // placeholder image is used.
        val image =
            result.drawable?.toBitmap() ?: BitmapFactory.decodeResource(
                resources,
                common.R.drawable.img_trailing_item_placeholder
            )
        return FastBlur.lightBlur(image)
    }

    /**
     * Returns null while the controller has no workout id, type or date, that is, before setup;
     * the notification then has no tap action.
     */
    private fun provideNotificationClickIntent(): PendingIntent? {
        val workoutId = workoutVideoController.workoutId ?: return null
        val workoutType = workoutVideoController.workoutType?.id ?: return null
        val workoutDate = workoutVideoController.workoutDate ?: return null
        val isWelcomeWorkout = workoutVideoController.isWelcomeWorkout
        return PendingIntentUtils.getPendingIntent(
            applicationContext,
            navigator.getNotificationClickIntent(
                context = this,
                args = VideoPlayerArgs.createParams(
                    workoutId = workoutId,
                    workoutTypeId = workoutType,
                    workoutDate = workoutDate,
                    isWelcomeWorkout = isWelcomeWorkout,
                ),
            ),
            type = FitPendingIntentType.VideoPlayerService,
        )
    }

    /**
     * Each action has its own request code, and FLAG_IMMUTABLE is required for PendingIntents on
     * recent Android versions.
     */
    private fun createAction(action: Action): NotificationCompat.Action {
        val intent = Intent(this, VideoPlayerService::class.java).setAction(action.key)
        val pendingIntent = PendingIntent.getService(
            this,
            action.rcCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Action.Builder(
            action.iconRes, getString(action.title), pendingIntent
        ).build()
    }

    /**
     * Called on every build; creating a channel that already exists does not change its
     * importance, so repeat calls are harmless.
     */
    private fun createNotificationChannel(): String {
        val channel = NotificationChannel(
            PLAYBACK_CHANNEL_ID, PLAYBACK_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
        return PLAYBACK_CHANNEL_ID
    }

    /**
     * key is compared against intent.action in handleAction, and rcCode serves as the
     * PendingIntent request code.
     */
    enum class Action(
        override val key: String, val iconRes: Int, val title: Int, val rcCode: Int,
    ) : EnumWithKey {
        RESUME(
            key = "resume",
            iconRes = common.R.drawable.ic_baseline_play_arrow_24,
            title = common.R.string.action_resume,
            rcCode = 101
        ),
        PAUSE(
            key = "pause",
            iconRes = common.R.drawable.ic_pause,
            title = common.R.string.action_pause,
            rcCode = 102
        ),
        NEXT(
            key = "next",
            iconRes = common.R.drawable.ic_next,
            title = common.R.string.action_next,
            rcCode = 103
        ),
        PREV(
            key = "prev",
            iconRes = common.R.drawable.ic_prev_exercise,
            title = common.R.string.action_next,
            rcCode = 104
        ),
    }

    companion object {
        private const val ACTION_AUDIO_DEBUG_INFO = "ACTION_AUDIO_DEBUG_INFO"
        private const val ARG_EXERCISE = "ARG_EXERCISE"
        private const val ARG_AUDIO_INFO = "ARG_AUDIO_INFO"

        /**
         * Shared by startForeground and notify so both address the same notification.
         */
        private const val PLAYBACK_NOTIFICATION_ID = 777

        private const val PLAYBACK_CHANNEL_NAME = "Player Chanel"
        private const val PLAYBACK_CHANNEL_ID = "playback_channel"

        private const val ARG_WORKOUT_ID = "ARG_WORKOUT_ID"
        private const val ARG_WORKOUT_TYPE_ID = "ARG_WORKOUT_TYPE_ID"
        private const val ARG_WORKOUT_DATE = "ARG_WORKOUT_DATE"
        private const val ARG_WELCOME_WORKOUT = "ARG_WELCOME_WORKOUT"
        private const val ARG_SOURCE = "ARG_VIDEO_SOURCE"

        /**
         * The returned intent has no action, so starting the service with it only performs setup;
         * source may be null because it is not checked in validation.
         */
        fun createIntent(
            context: Context,
            workoutId: Int,
            workoutTypeId: Int,
            workoutDate: LocalDate,
            isWelcomeWorkout: Boolean = false,
            source: String?,
        ): Intent {
            return Intent(context, VideoPlayerService::class.java).apply {
                putExtra(ARG_WORKOUT_ID, workoutId)
                putExtra(ARG_WORKOUT_TYPE_ID, workoutTypeId)
                putExtra(ARG_WORKOUT_DATE, workoutDate)
                putExtra(ARG_WELCOME_WORKOUT, isWelcomeWorkout)
                putExtra(ARG_SOURCE, source)
            }
        }

        /**
         * Only builds the intent, and the caller must start the service with it. The list is
         * encoded as an array to match the Array<Audio> decode in onStartCommand.
         */
        fun sendAudioDebugInfoIntent(
            context: Context,
            exercise: ExerciseFitPlayer,
            audio: List<Audio>
        ): Intent {
            return Intent(context, VideoPlayerService::class.java).apply {
                action = ACTION_AUDIO_DEBUG_INFO
                putExtra(ARG_EXERCISE, Json.encodeToString(exercise))
                putExtra(ARG_AUDIO_INFO, Json.encodeToString(audio.toTypedArray()))
            }
        }
    }
}
