/*
 * Drives the screen recorder from a foreground service. The start action promotes the service with
 * an ongoing notification and creates a Recorder from the permission result carried in the intent.
 * The stop action ends the recording, writes the file's timestamps to the media store and stops
 * the service. Progress is exposed as a StateFlow that moves from STOPPED to RECORDING to ENDED.
 * The data manager and options are built once at construction, so every start during the helper's
 * lifetime writes to the same output uri.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder

import android.app.Service
import android.app.Service.START_NOT_STICKY
import android.app.Service.START_STICKY
import android.app.Service.STOP_FOREGROUND_REMOVE
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfig
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfigManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.data_manager.RecorderDataManager

class RecorderServiceHelper(
    val configHelper: RecorderConfigManager,
    private val service: Service
) {

    private var recorder: Recorder? = null

    private val dataManager = createNewDataManager(configHelper.saveLocation)
    /**
     * When options are null, every start fails and the foreground state is torn back down.
     */
    private val options: RecorderConfig? = configHelper.generateOptions(dataManager)

    private val _state = MutableStateFlow(RecorderState.STOPPED)
    val state: StateFlow<RecorderState> = _state.asStateFlow()

    /**
     * Lets outside code set the state, for example back to STOPPED, which is the only state
     * actionStart proceeds from.
     */
    fun setState(state: RecorderState) {
        _state.value = state
    }

    fun onActionRecordingStart(intent: Intent): Int {
        when (_state.value) {
            // A repeated start while recording is ignored and keeps the service sticky.
            RecorderState.RECORDING -> return START_STICKY

            else -> Unit
        }

        val notificationBuilder: NotificationCompat.Builder = createNotification()
        // The service is promoted before actionStart obtains the projection, and it is demoted
        // again if starting fails.
        service.startForeground(NOTIFICATION_ID_RECORDING, notificationBuilder.build())
        var result = START_NOT_STICKY

        // Start recording
        if (options == null || !actionStart(intent)) {
            service.stopForeground(STOP_FOREGROUND_REMOVE)
            return result
        }
        result = START_STICKY

        return result
    }

    private fun actionStart(intent: Intent): Boolean {
        // Only STOPPED starts a new recording. RECORDING or ENDED return true without creating a
        // recorder, so after a stop the state must be set back to STOPPED before recording again.
        when (_state.value) {
            RecorderState.STOPPED -> Unit

            else -> return true
        }

        // This extra carries the projection permission result data. TIRAMISU and later read it
        // through the typed getter.
        val pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        }

        val recorder = Recorder(service)

        // When the extra is absent, the default of -1 is passed on to Recorder.start unchanged.
        val code: Int = intent.getIntExtra(RECORDER_INTENT_RESULT, -1)

        if (pIntent != null && options != null && recorder.start(code, pIntent, options)) {
            _state.value = RecorderState.RECORDING
            this.recorder = recorder
            return true
        }

        _state.value = RecorderState.STOPPED
        return false
    }

    fun onActionRecordingStop(): Int {
        actionStop()
        service.stopForeground(STOP_FOREGROUND_REMOVE)
        service.stopSelf()
        return START_NOT_STICKY
    }

    private fun actionStop(): Boolean {
        // Because of short-circuiting, Recorder.stop is only called with a live recorder in the
        // RECORDING state. If any check fails or stop reports an error, the media store row is
        // left untouched, but the state still becomes ENDED.
        if (recorder == null || _state.value != RecorderState.RECORDING || !recorder!!.stop()) {
            recorder = null
            _state.value = RecorderState.ENDED
            return true
        }
        val finishTime = System.currentTimeMillis()

        // MediaStore date columns are in seconds
        ContentValues().apply {
            put(MediaStore.MediaColumns.DATE_ADDED, finishTime / MILLIS_TO_SECONDS)
            put(MediaStore.MediaColumns.DATE_MODIFIED, finishTime / MILLIS_TO_SECONDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.IS_PENDING, 0)
            }
        }.also { values -> options?.output?.uri?.let { dataManager.update(it, values) } }

        recorder = null
        _state.value = RecorderState.ENDED

        return true
    }

    private fun createNewDataManager(saveUri: Uri): RecorderDataManager {
        return RecorderDataManager(service, saveUri)
    }

    private fun createNotification(): NotificationCompat.Builder {
        val channelId = RECORDING_NOTIFICATION_CHANNEL_ID
        return NotificationCompat.Builder(service, channelId)
            .setContentTitle(CONTENT_TITLE)
            .setUsesChronometer(true)
            .setOngoing(true)
            .setColor(Color.GREEN)
            .setPriority(NotificationCompat.PRIORITY_MAX)
    }

    enum class RecorderState {
        RECORDING, STOPPED, ENDED
    }

    companion object {
        const val RECORDING_NOTIFICATION_CHANNEL_ID = "channel_recording"
        const val FINISH_NOTIFICATION_CHANNEL_ID = "channel_finished"
        const val RECORDER_INTENT_RESULT: String = "recorder_intent_result"
        const val NOTIFICATION_ID_RECORDING = 1001

        private const val CONTENT_TITLE = "Screen Recorder"
        private const val MILLIS_TO_SECONDS = 1000
    }
}
