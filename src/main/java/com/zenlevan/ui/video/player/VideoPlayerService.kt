/*
 * Runs a workout video player as a foreground service and mirrors its playback in a media-style
 * notification. onStartCommand either stores debug audio info or, for any other intent, sets up
 * FitWorkoutPlayerController once from the workout extras and routes notification button actions
 * to it. After setup the service posts a first notification, calls startForeground and subscribes
 * to the controller's playback state and selected item, rebuilding the notification with the
 * opposite play/pause button on each PAUSE or RESUME. Each rebuild releases the previous
 * MediaSessionCompat and creates a new one carrying the item's name, blurred preview and duration,
 * kept in currMediaSession until onDestroy.
 */
package com.zenlevan.ui.video.player

import android.annotation.SuppressLint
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

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media.app.NotificationCompat as MediaNotificationCompat

import coil.Coil
import coil.request.ImageRequest

import com.zenlevan.R
import com.zenlevan.ui.video.VideoPlayerActivity
import com.zenlevan.ui.video.player.models.PlayerActionSource
import com.zenlevan.util.FastBlur
import com.zenlevan.util.audio_generator.Audio
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer

import common.R as CommonR

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import tech.torravel.fitapps_core.enums.EnumWithKey
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import tech.torravel.fitapps_meal_planner.utils.unwrap
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.ui.model.PlaybackState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

@AndroidEntryPoint
class VideoPlayerService : Hilt_VideoPlayerService() {

    /**
     * Owns playback: notification buttons, state updates and the tap intent all go through it, and
     * onDestroy cancels it.
     */
    @Inject
    lateinit var workoutVideoController: FitWorkoutPlayerController
    /**
     * Created on the first bind and returned from every onBind after that.
     */
    private val binder by lazy { LocalServiceBinder(service = this) }

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Session currently attached to the notification; createMediaSession releases and replaces it
     * on every rebuild, and onDestroy releases and clears it.
     */
    private var currMediaSession: MediaSessionCompat? = null
    /**
     * Lets setUpController run setup, startForeground and the subscription only once per service
     * instance, even though button intents and START_STICKY restarts call onStartCommand again.
     */
    private var isNotInitialized = true
    /**
     * Filled only by ACTION_AUDIO_DEBUG_INFO intents and keyed by the exercise object, so lookups
     * rely on ExerciseFitPlayer equality and a second intent for an equal exercise replaces the
     * earlier list.
     */
    private val generatedAudios = mutableMapOf<ExerciseFitPlayer, List<AudioGenerator.Audio>>()
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            // Debug builds only: remembers the generated audio for an exercise
            ACTION_AUDIO_DEBUG_INFO -> {
                // When debug mode is off the intent is dropped without decoding anything.
                if (DebugUtils.isDebugModeEnable(this)) {
                    val exerciseVal =
                        intent.getStringExtra(ARG_EXERCISE).unwrap() as String
                    // Both values arrive as JSON strings written by sendAudioDebugInfoIntent, so
                    // the serialized types here must match the ones encoded there.
                    val exercise = Json.decodeFromString<ExerciseFitPlayer>(exerciseVal)
                    val audioVal =
                        intent.getStringExtra(ARG_AUDIO_INFO).unwrap() as String
                    val audio = Json.decodeFromString<Array<Audio>>(audioVal)
                    generatedAudios[exercise] = audio.toList()
                }
            }

            else -> {
                // Setup runs as a coroutine while handleAction runs directly; start intents carry
                // no action and button intents carry no workout extras, so for each intent only
                // one of the two does anything.
                lifecycleScope.launch {
                    setUpController(intent)
                }
                handleAction(intent)
            }
        }
        // After the process is killed the system may recreate the service with a null intent;
        // setUpController and handleAction both do nothing for null.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * The controller is cancelled before the session is released; nulling the field keeps a later
     * createMediaSession from releasing the same session again.
     */
    override fun onDestroy() {
        super.onDestroy()
        workoutVideoController.cancel()
        currMediaSession?.release()
        currMediaSession = null
    }

    /**
     * Returns null when no debug info was received for an equal exercise, which is the case
     * whenever debug mode is off.
     */
    fun getAudioDescription(exercise: ExerciseFitPlayer): List<AudioGenerator.Audio>? {
        return generatedAudios[exercise]
    }

    /**
     * combine emits only after both flows have produced a value, so nothing is collected until a
     * non-null item is selected; flowWithLifecycle stops collection while the lifecycle is below
     * STARTED.
     */
    private fun subscribeToActions() {
        val actionsFlow = combine(
            workoutVideoController.playbackState,
            workoutVideoController.selectedMediaItem.filterNotNull()
        ) { state, media -> state to media }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch(EmptyCoroutineContext) {
            // Example: state PAUSE with item X rebuilds the notification showing RESUME and X's
            // metadata; any state other than PAUSE or RESUME leaves the notification as it is.
            actionsFlow.collect { (state, item) ->
                currentCoroutineContext().ensureActive()
                when (state) {
                    PlaybackState.PAUSE -> {
                        updateNotification(Action.RESUME, item)
                    }

                    PlaybackState.RESUME -> {
                        updateNotification(Action.PAUSE, item)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Posts under the same PLAYBACK_NOTIFICATION_ID as startForeground, so it replaces the
     * foreground notification instead of adding a second one.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun updateNotification(nextAction: Action, media: PlaylistItem) {
        val notification = createNotification(
            context = this,
            action = nextAction,
            item = media,
        )
        notificationManager.notify(PLAYBACK_NOTIFICATION_ID, notification)
    }

    private suspend fun setUpController(intent: Intent?) {
        // All three workout extras must be present; only presence is checked, not their values.
        if (isNotInitialized && intent?.hasExtra(ARG_WORKOUT_ID) == true
            && intent.hasExtra(ARG_WORKOUT_TYPE_ID)
            && intent.hasExtra(ARG_WORKOUT_DATE)
        ) {
            // Cleared before the suspending setUp call, so a second start intent arriving while
            // setUp is suspended does not run setup again.
            isNotInitialized = false
            val workoutId = intent.getIntExtra(ARG_WORKOUT_ID, 0)
            val workoutTypeId = intent.getIntExtra(ARG_WORKOUT_TYPE_ID, 0)
            // The cast throws if the extra exists but is not a LocalDate; both intent builders
            // below put a LocalDate here.
            val workoutDate = intent.getSerializableExtra(ARG_WORKOUT_DATE) as LocalDate
            val isWelcomeWorkout = intent.getBooleanExtra(ARG_WELCOME_WORKOUT, false)
            val source = intent.getStringExtra(ARG_SOURCE)
            workoutVideoController.setUp(
                workoutId = workoutId,
                workoutTypeId = workoutTypeId,
                workoutDate = workoutDate,
                isWelcomeWorkout = isWelcomeWorkout,
                source = source
            )
            // The first notification has no item, so its session carries only the app-name title
            // and the toggle shows RESUME.
            val notification = createNotification(this)
            startForeground(PLAYBACK_NOTIFICATION_ID, notification)
            subscribeToActions()
        }
    }

    /**
     * Maps the four keys that createAction puts on its PendingIntents to controller calls; any
     * other action, including none, is ignored.
     */
    private fun handleAction(intent: Intent?) {
        when (intent?.action) {
            Action.PAUSE.key -> workoutVideoController.pauseVideo(PlayerActionSource.Notification)
            Action.RESUME.key -> workoutVideoController.tryReloadExercisesAndResume(PlayerActionSource.Notification)
            Action.NEXT.key -> workoutVideoController.playNext()
            Action.PREV.key -> workoutVideoController.playPrevious()
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private suspend fun createNotification(
        context: Context,
        action: Action = Action.RESUME,
        item: PlaylistItem? = null
    ): Notification {
        // The three actions fill compact-view slots 0, 1 and 2 in order: previous, the toggle
        // passed in as action, and next. The channel is registered again on every build.
        return NotificationCompat
            .Builder(context, createNotificationChannel())
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(
                MediaNotificationCompat.MediaStyle()
                    .setMediaSession(createMediaSession(item).sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)

            )
            .setContentText(item?.exercise?.name)
            .setShowWhen(false)
            .setOngoing(true)
            .setContentIntent(
                provideNotificationClickIntent()
            )
            .addAction(createAction(Action.PREV))
            .addAction(createAction(action))
            .addAction(createAction(Action.NEXT))
            .build()
    }

    /**
     * Releasing first keeps a single live session; every exit path stores the new session in
     * currMediaSession before returning it.
     */
    private suspend fun createMediaSession(item: PlaylistItem?): MediaSessionCompat {
        currMediaSession?.release()
        val session = MediaSessionCompat(this, createNotificationChannel()).apply {
            val metaData = MediaMetadataCompat.Builder().apply {
                putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
                    getString(R.string.app_name)
                )
            }
            // apply is inline, so this return leaves createMediaSession itself, with metadata
            // holding only the app-name title.
            if (item == null) {
                setMetadata(metaData.build())
                currMediaSession = this
                return this
            }
            val exercise = item.exercise
            if (exercise == null) {
                setMetadata(metaData.build())
                currMediaSession = this
                return this
            }
            metaData.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, exercise.name)
            // A failed image load is logged and does not stop the notification; the session then
            // simply has no album art.
            try {
                val exerciseImageBitmap = loadBitmap(exercise.preview)
                metaData.putBitmap(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    exerciseImageBitmap
                )
            } catch (exception: Exception) {
                GlobalExceptionLogger.logException(Exception("The exercise is ${item.exercise}"))
            }
            metaData.putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                exercise.duration.seconds
            )
            setMetadata(metaData.build())
        }
        return session.also {
            currMediaSession = it
        }
    }

    /**
     * allowHardware(false) asks Coil for a non-hardware bitmap so its pixels can be read by
     * toBitmap and the blur; when the result has no drawable, such as for a null path, the
     * placeholder resource is used.
     */
    private suspend fun loadBitmap(path: String?): Bitmap {
        val request = ImageRequest.Builder(this)
            .data(path)
            .allowHardware(false)
            .build()
        val result = Coil.imageLoader(this).execute(request)
        val image = result.drawable?.toBitmap()
            ?: BitmapFactory.decodeResource(
                resources,
                CommonR.drawable.img_trailing_item_placeholder
            )
        return FastBlur.lightBlur(image)
    }

    /**
     * Returns null, leaving the notification with no tap action, until the controller exposes a
     * workout id, type and date.
     */
    private fun provideNotificationClickIntent(): PendingIntent? {
        val workoutId = workoutVideoController.workoutId ?: return null
        val workoutTypeId = workoutVideoController.workoutType?.id ?: return null
        val workoutDate = workoutVideoController.workoutDate ?: return null
        val isWelcomeWorkout = workoutVideoController.isWelcomeWorkout
        // Fixed request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras on each rebuild.
        return PendingIntent.getActivity(
            /* context = */ applicationContext,
            /* requestCode = */ 1,
            /* intent = */ VideoPlayerActivity.createIntent(
                context = this,
                workoutId = workoutId,
                workoutTypeId = workoutTypeId,
                workoutDate = workoutDate,
                isWelcomeWorkout = isWelcomeWorkout,
            ),
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * Each button targets this service with the action key as the intent action, which
     * onStartCommand passes on to handleAction; each uses its own rcCode.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createAction(action: Action): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(
            action.iconRes,
            getString(action.title),
            PendingIntent.getService(
                /* context = */ this,
                /* requestCode = */ action.rcCode,
                /* intent = */ Intent(this, VideoPlayerService::class.java)
                    .setAction(action.key),
                /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        ).build()
    }

    /**
     * Registering a channel whose id already exists does not create another one, so calling this
     * per notification keeps a single channel; the returned id also serves as the media session
     * tag.
     */
    private fun createNotificationChannel(): String {
        return NotificationChannel(
            /* id = */ PLAYBACK_CHANNEL_ID,
            /* name = */ PLAYBACK_CHANNEL_NAME,
            /* importance = */ NotificationManager.IMPORTANCE_LOW,
        ).apply {
            // Public visibility lets the notification's full content show on the lock screen.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(this)
        }.id
    }

    /**
     * key is the intent action that handleAction matches on, and rcCode gives each button's
     * PendingIntent its own request code.
     */
    enum class Action constructor(
        override val key: String,
        @DrawableRes val iconRes: Int,
        @StringRes val title: Int,
        val rcCode: Int
    ) : EnumWithKey {
        RESUME(
            key = "resume",
            iconRes = CommonR.drawable.ic_baseline_play_arrow_24,
            title = CommonR.string.action_resume,
            rcCode = 101
        ),
        PAUSE(
            key = "pause",
            iconRes = CommonR.drawable.ic_pause,
            title = CommonR.string.action_pause,
            rcCode = 102
        ),
        NEXT(
            key = "next",
            iconRes = CommonR.drawable.ic_next,
            title = CommonR.string.action_next,
            rcCode = 103
        ),
        PREV(
            key = "prev",
            iconRes = CommonR.drawable.ic_prev_exercise,
            title = CommonR.string.action_next,
            rcCode = 104
        )
    }

    companion object {

        private const val PLAYBACK_CHANNEL_ID = "playback_channel"
        private const val PLAYBACK_CHANNEL_NAME = "Player Chanel"
        /**
         * Shared by startForeground and updateNotification so both refer to the same notification.
         */
        private const val PLAYBACK_NOTIFICATION_ID = 777

        private const val ACTION_AUDIO_DEBUG_INFO = "ACTION_AUDIO_DEBUG_INFO"
        private const val ARG_EXERCISE = "ARG_EXERCISE"
        private const val ARG_AUDIO_INFO = "ARG_AUDIO_INFO"

        private const val ARG_WORKOUT_ID = "ARG_WORKOUT_ID"
        private const val ARG_WORKOUT_TYPE_ID = "ARG_WORKOUT_TYPE_ID"
        private const val ARG_WORKOUT_DATE = "ARG_WORKOUT_DATE"
        private const val ARG_WELCOME_WORKOUT = "ARG_WELCOME_WORKOUT"
        private const val ARG_SOURCE = "ARG_VIDEO_SOURCE"

        /**
         * Copies the workout extras from another intent, writing 0 or false when the source lacks
         * them; since setUpController checks only presence, those defaults still pass its check.
         */
        fun createIntent(context: Context, srcIntent: Intent): Intent {
            return Intent(context, VideoPlayerService::class.java).apply {
                putExtra(ARG_WORKOUT_ID, srcIntent.getIntExtra(ARG_WORKOUT_ID, 0))
                putExtra(ARG_WORKOUT_TYPE_ID, srcIntent.getIntExtra(ARG_WORKOUT_TYPE_ID, 0))
                putExtra(ARG_WORKOUT_DATE, srcIntent.getSerializableExtra(ARG_WORKOUT_DATE))
                putExtra(ARG_WELCOME_WORKOUT, srcIntent.getBooleanExtra(ARG_WELCOME_WORKOUT, false))
                putExtra(ARG_SOURCE, srcIntent.getStringExtra("ARG_SOURCE"))
            }
        }

        /**
         * Builds the start intent that setUpController expects; no action is set, so handleAction
         * ignores it.
         */
        fun createIntentFromCompose(
            context: Context,
            workoutId: Int,
            workoutTypeId: Int,
            workoutDate: LocalDate,
            isWelcomeWorkout: Boolean = false,
            source: String?,
        ): Intent =
            Intent(context, VideoPlayerService::class.java).apply {
                putExtra(ARG_WORKOUT_ID, workoutId)
                putExtra(ARG_WORKOUT_TYPE_ID, workoutTypeId)
                putExtra(ARG_WORKOUT_DATE, workoutDate)
                putExtra(ARG_WELCOME_WORKOUT, isWelcomeWorkout)
                putExtra(ARG_SOURCE, source)
            }

        /**
         * Encodes the exercise and the list, converted to an array, as JSON so the debug branch of
         * onStartCommand can decode them as Array<Audio>.
         */
        fun sendAudioDebugInfoIntent(
            context: Context,
            exercise: ExerciseFitPlayer,
            audio: List<Audio>
        ): Intent {
            return Intent(context, VideoPlayerService::class.java).apply {
                action = ACTION_AUDIO_DEBUG_INFO
                putExtra(ARG_EXERCISE, Json.encodeToString(exercise))
                putExtra(
                    ARG_AUDIO_INFO,
                    Json.encodeToString<Array<Audio>>(audio.toTypedArray())
                )
            }
        }
    }

}
