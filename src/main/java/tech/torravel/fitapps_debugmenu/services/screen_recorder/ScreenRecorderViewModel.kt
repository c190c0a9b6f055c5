/*
 * Turns a finished screen recording into screenshots. collectRecorderState watches the recorder
 * helper's state; on ENDED it extracts one frame per screenshot name, spaced by the tick time from
 * DebugPrefsManager, then sets the state to STOPPED. Each frame is saved under its screen name,
 * and the non-null frames are merged into one image saved with the MERGED prefix. The recording is
 * then deleted and screenshotSaved emits. The order of screenshotNames must match the order in
 * which screens appear in the video, because each name's list index sets its timestamp.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder.RecorderServiceHelper
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.combineHorizontally
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.saveBitmap
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.toMillis

class ScreenRecorderViewModel(private val debugPrefManager: DebugPrefsManager) : BaseViewModel() {

    /**
     * There is no replay, so a signal emitted while nothing is collecting is never delivered
     * later.
     */
    private val _screenshotSaved = MutableSharedFlow<Unit>()
    val screenshotSaved: SharedFlow<Unit> = _screenshotSaved.asSharedFlow()

    fun getScreenshotTickTime() = debugPrefManager.screenshotTickTime

    internal fun collectRecorderState(service: RecorderService, screenshotNames: List<String>) {
        scope.launch(EmptyCoroutineContext) {
            service.helper.state
                .filterNotNull()
                .collect { recorderState ->
                    currentCoroutineContext().ensureActive()
                    if (recorderState == RecorderServiceHelper.RecorderState.ENDED) {
                        extractScreenshots(
                            context = service.baseContext,
                            uri = service.helper.configHelper.config?.output?.uri,
                            screenshotNames = screenshotNames,
                        )

                        // Moving past ENDED right away means the collector reacts only once to
                        // each ended recording.
                        service.helper.setState(RecorderServiceHelper.RecorderState.STOPPED)
                    }
                }
        }
    }

    private fun extractScreenshots(
        context: Context,
        uri: Uri?,
        screenshotNames: List<String>,
    ) {
        runCoroutine {
            val retrievedBitmaps = arrayListOf<Bitmap?>()
            val screenshotTickTime = getScreenshotTickTime()

            val videoRecordingMediaMetadataRetriever = MediaMetadataRetriever()
            try {
                videoRecordingMediaMetadataRetriever.setDataSource(context, uri)

                // With a 500 ms tick, index 0 reads the frame at 500 ms and index 1 at 1500 ms,
                // converted to microseconds before the call.
                screenshotNames.forEachIndexed { index, screenName ->
                    // Each screen is shown for two ticks; take the frame after its first tick
                    val bitmap = videoRecordingMediaMetadataRetriever.getFrameAtTime(
                        (screenshotTickTime + 2 * index * screenshotTickTime).toMicro(),
                        MediaMetadataRetriever.OPTION_CLOSEST,
                    )

                    // Null frames are kept here too, so entries stay aligned with screenshotNames
                    // until the merge filters them out.
                    retrievedBitmaps.add(bitmap)

                    if (bitmap != null) {
                        bitmap.saveBitmap(context, "${screenName}_${LocalDateTime.now().toMillis()}")
                    }
                }
            } finally {
                // The retriever is released even if reading a frame throws, though in that case
                // the merge, delete and emit below are skipped.
                videoRecordingMediaMetadataRetriever.release()
            }

            retrievedBitmaps
                .getCombinedBitmap()
                .saveBitmap(
                    context = context,
                    displayName = "${MERGED_SCREENSHOTS_PREFIX}_${LocalDateTime.now().toMillis()}",
                )

            // A null uri is replaced by Uri.EMPTY rather than skipping the delete call.
            context.contentResolver.delete(uri ?: Uri.EMPTY, null, null)

            _screenshotSaved.emit(Unit)
        }
    }

    private fun List<Bitmap?>.getCombinedBitmap() = filterNotNull().combineHorizontally()

    /**
     * Treats the value as milliseconds, for example 500 becomes 500000 microseconds.
     */
    private fun Long.toMicro() = this * MILLIS_TO_MICRO_MULTIPLIER

    class Factory(private val debugPrefManager: DebugPrefsManager) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a ScreenRecorderViewModel whatever modelClass asks for, through an unchecked
            // cast.
            return ScreenRecorderViewModel(debugPrefManager) as T
        }
    }

    companion object {
        private const val MERGED_SCREENSHOTS_PREFIX = "MERGED"
        private const val MILLIS_TO_MICRO_MULTIPLIER = 1000
    }
}
