/*
 * Builds the settings for a new screen recording from the device's real display size and density.
 * generateOptions first has the data manager create a time-named MP4 entry in the external video
 * collection. Only if that yields a uri does it build the video and output settings, store them in
 * config and return them.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.WindowManager
import java.time.LocalDateTime
import tech.torravel.fitapps_debugmenu.services.screen_recorder.data_manager.RecorderDataManager
import tech.torravel.fitapps_debugmenu.utils.screen_recorder.toMillis

class RecorderConfigManager(private val context: Context) {
    var config: RecorderConfig? = null

    /**
     * Real metrics cover the whole physical screen, including system bars, and are read once on
     * first use.
     */
    private val displayMetrics by lazy {
        DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getRealMetrics(it)
        }
    }

    val saveLocation: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    /**
     * Read when the object is constructed, so displayMetrics is resolved then rather than on first
     * recording.
     */
    private val videoWidth = displayMetrics.widthPixels
    private val resolution: Pair<Int, Int>
        get() {
            // In portrait the ratio is at least 1, so height is never below width: 1080x2400 gives
            // 1080 * 2.22 = 2400. In landscape the display height is used as is.
            val height = if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                displayMetrics.heightPixels
            } else {
                (videoWidth * displayMetrics.getAspectRatio()).toInt()
            }
            return Pair(videoWidth, height)
        }
    /**
     * Gives a fresh name on each read, so every generated entry is named after the moment it was
     * created.
     */
    private val filename: String
        get() {
            val time = LocalDateTime.now()
            return "REC_${time.toMillis()}"
        }

    /**
     * Returns null and leaves config as it was when the entry cannot be created. Each successful
     * call inserts a new media entry and replaces config.
     */
    fun generateOptions(dataManager: RecorderDataManager): RecorderConfig? {
        val outputUri = dataManager.create(
            folderUri = saveLocation,
            name = filename,
            mimeType = "video/mp4",
            extra = null
        ) ?: return null
        val videoConfig = VideoConfig(
            resolution = RecorderResolution(resolution.first, resolution.second),
            virtualDisplayDpi = displayMetrics.densityDpi
        )
        return RecorderConfig(
            video = videoConfig,
            output = OutputConfig(outputUri)
        ).also { this.config = it }
    }

    /**
     * Divides the longer side by the shorter, so the result is at least 1 in either orientation.
     */
    private fun DisplayMetrics.getAspectRatio(): Float {
        val widthPixels = widthPixels.toFloat()
        val heightPixels = heightPixels.toFloat()
        return if (widthPixels > heightPixels) widthPixels / heightPixels else heightPixels / widthPixels
    }
}
