/*
 * Drives a debug screen recording from an activity. startRecording asks the user for
 * screen-capture permission, and only an OK result starts and binds RecorderService and starts a
 * countdown timer. Once bound, the view model collects the service's recorder state together with
 * the configured screenshot names. Each timer tick hands a counter to the config; when the timer
 * finishes, the config is notified and the service is told to stop. A lifecycle-bound collector
 * shows a toast whenever the view model reports saved screenshots.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.currentCoroutineContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ensureActive
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_core_android.ui.service.ServiceConnector
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.CoroutineCountDownTimer

internal class ScreenRecorderController private constructor(
    private val activity: ComponentActivity,
    val type: ScreenshotActionConfig,
    private val viewModelFactory: ScreenRecorderViewModel.Factory,
) {

    private val screenRecorderViewModel by activity.viewModels<ScreenRecorderViewModel> {
        viewModelFactory
    }

    private val timer: CoroutineCountDownTimer by lazy {
        createTimer(type)
    }

    private val binder: ServiceConnector<RecorderService> by lazy {
        ServiceConnector(
            RecorderService::class,
            { activity },
            activity
        )
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the controller
     * has to be created early, such as in onCreate.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startAndBindService(result)
            startTimer()
        }
    }

    /**
     * Collection only runs while the activity is at least STARTED.
     */
    init {
        activity.lifecycleScope.launch() {
            screenRecorderViewModel.screenshotSaved.flowWithLifecycle(
                activity.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                currentCoroutineContext().ensureActive()
                activity.toast(SCREENSHOTS_GENERATING_TOAST)
            }
        }
    }

    fun startRecording() {
        val mediaProjectionManager =
            activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        resultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    /**
     * The total duration is twice the screenshot count times the tick interval. For example, 5
     * screenshots at a 1000 ms tick give a 10000 ms run with ticks every 1000 ms.
     */
    private fun createTimer(screenshotActionConfig: ScreenshotActionConfig) =
        object : CoroutineCountDownTimer(
            screenshotActionConfig.screenshotsAmount.times(screenRecorderViewModel.getScreenshotTickTime())
                .times(2),
            screenRecorderViewModel.getScreenshotTickTime()
        ) {
            // Starts at -1 so the first counted tick passes 0 to onTimerTickAction. It is reset in
            // onFinish because the lazy timer object is reused for later recordings.
            var countTick: Int = -1

            override fun onTick(millisUntilFinished: Long) {
                // Let the config skip ticks before advancing the counter
                if (screenshotActionConfig.timerReturnCondition(countTick)) return
                countTick++

                screenshotActionConfig.onTimerTickAction(countTick)
            }

            override fun onFinish() {
                screenshotActionConfig.onTimerFinish()
                stopRecording()
                countTick = -1
            }
        }

    private fun startAndBindService(result: ActivityResult) {
        // The connection callback is registered before the start intent is sent. It passes the
        // bound service to the view model.
        binder.setUp { _, service ->
            screenRecorderViewModel.collectRecorderState(
                service,
                type.screenshotNames
            )
        }

        RecorderService.start(activity, result.data)
    }

    private fun stopRecording() {
        RecorderService.stop(activity)
    }

    private fun startTimer() {
        // Runs in viewModelScope, so the countdown outlives activity configuration changes but is
        // cancelled when the view model is cleared.
        timer.start(screenRecorderViewModel.viewModelScope)
    }

    companion object {
        const val SCREENSHOTS_GENERATING_TOAST = "ScreenShots saved"

        /**
         * Returns null unless debug mode is enabled for the activity, so callers must handle a
         * missing controller.
         */
        fun create(
            activity: ComponentActivity,
            screenshotActionConfig: ScreenshotActionConfig,
            viewModelFactory: ScreenRecorderViewModel.Factory
        ): ScreenRecorderController? = if (DebugUtils.isDebugModeEnable(activity)) {
            ScreenRecorderController(
                activity = activity,
                type = screenshotActionConfig,
                viewModelFactory = viewModelFactory
            )
        } else null
    }
}
