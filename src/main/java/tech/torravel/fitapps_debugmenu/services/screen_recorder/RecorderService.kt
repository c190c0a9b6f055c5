/*
 * Runs screen recording as a started Android service. Callers use the companion start and stop
 * methods, which send intents carrying one of two action strings. onStartCommand routes each
 * action to the helper, and the helper's return value becomes the service's restart mode. The
 * screen-capture result reaches the helper as the EXTRA_INTENT extra, and binding returns a local
 * binder so same-process clients can reach the service and its helper.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfigManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder.RecorderServiceHelper

internal class RecorderService : Service() {

    companion object {
        private const val ACTION_RECORDING_START = "com.zenlevan.recorder.action.RECORDING_START"
        private const val ACTION_RECORDING_STOP = "com.zenlevan.recorder.action.RECORDING_STOP"

        /**
         * The capture intent may be null; it is forwarded unchanged for the helper to read.
         */
        fun start(activityContext: Context, screenCaptureIntent: Intent?) {
            val intent = Intent(activityContext, RecorderService::class.java).apply {
                action = ACTION_RECORDING_START
                addFlags(0)
                putExtra(Intent.EXTRA_INTENT, screenCaptureIntent)
            }
            activityContext.startService(intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, RecorderService::class.java).apply {
                action = ACTION_RECORDING_STOP
            }
            context.startService(intent)
        }
    }

    private val configManager: RecorderConfigManager by lazy {
        RecorderConfigManager(this)
    }

    private val localBinder: LocalServiceBinder<RecorderService> by lazy {
        LocalServiceBinder(this)
    }

    /**
     * Public so a bound client can reach recording through it; built lazily on first use.
     */
    val helper: RecorderServiceHelper by lazy {
        RecorderServiceHelper(configManager, this)
    }

    /**
     * A null intent or an unknown action is ignored and returns START_NOT_STICKY, so the system
     * will not recreate the service for it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return when (val action: String? = intent?.action) {
            ACTION_RECORDING_START -> helper.onActionRecordingStart(intent)
            ACTION_RECORDING_STOP -> helper.onActionRecordingStop()
            else -> START_NOT_STICKY
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return localBinder
    }
}
