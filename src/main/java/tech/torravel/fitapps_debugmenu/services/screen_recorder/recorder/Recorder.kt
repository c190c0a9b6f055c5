/*
 * Records the screen into a content URI. A media projection is mirrored onto a virtual display,
 * and that display's surface feeds a MediaRecorder. start builds and prepares the recorder through
 * init, obtains the projection from the permission result, attaches the display, then starts
 * encoding. stop tears these down, and it is also reached through the projection callback when the
 * projection is ended from outside. isRecording and the four nullable fields are state shared
 * between start and stop, so start must not be called again until stop has run.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder

import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import java.io.IOException
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfig

class Recorder(
    private val context: Context,
) {
    private var isRecording: Boolean = false
    private var mediaProjection: MediaProjection? = null
    private var mediaProjectionCallback: MediaProjection.Callback? = null
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null

    fun start(resultCode: Int, data: Intent, config: RecorderConfig): Boolean {
        // A second start without a successful stop in between throws IllegalStateException.
        // Otherwise the fields would be overwritten while still holding live objects.
        check(!isRecording) {
            "start called but Recorder is already recording."
        }

        // The context-taking constructor is used only above API level S. Lower levels fall back to
        // the deprecated no-argument constructor.
        val mediaRecorder = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
        // This fails before any projection is obtained, so only the recorder needs releasing.
        if (!init(mediaRecorder, config)) {
            mediaRecorder.release()
            isRecording = false
            return false
        }

        this.mediaRecorder = mediaRecorder

        // The callback is kept in a field so that stop can unregister it before stopping the
        // projection.
        val token = MediaProjectionCallback().also { mediaProjectionCallback = it }

        val mediaProjectionManager =
            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // If the projection is null, no virtual display is created; stop still stops and
        // releases the recorder.
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
            ?.also { mp ->
                mp.registerCallback(token, null)
                // AUTO_MIRROR copies the default display onto the recorder's input surface at the
                // configured size and density, and that copy is what gets encoded.
                virtualDisplay = mp.createVirtualDisplay(
                    VIRTUAL_DISPLAY_NAME,
                    config.video.resolution.width,
                    config.video.resolution.height,
                    config.video.virtualDisplayDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mediaRecorder.surface,
                    null, null
                )
            }

        // If starting fails, every object created above is released and its field cleared, which
        // leaves the instance ready for another start.
        return try {
            mediaRecorder.start()
            isRecording = true
            true
        } catch (_: IllegalStateException) {
            isRecording = false
            virtualDisplay?.release()
            virtualDisplay = null
            mediaRecorder.release()
            this.mediaRecorder = null
            mediaProjection?.stop()
            mediaProjection = null
            mediaProjectionCallback = null
            false
        }
    }

    fun stop(): Boolean {
        // When start never succeeded or stop already ran, there is nothing to tear down, so this
        // counts as success. This also makes a second, callback-driven call harmless.
        if (mediaRecorder == null) return true
        var exception = false
        try {
            mediaRecorder?.stop()
        } catch (_: RuntimeException) {
            exception = true
        } finally {
            // Cleanup runs even when stop threw, so a failed stop still frees the display, the
            // recorder and the projection.
            mediaRecorder?.reset()
            virtualDisplay?.release()
            mediaRecorder?.release()
            virtualDisplay = null
            mediaRecorder = null

            mediaProjection?.let { mp ->
                mediaProjectionCallback?.let { mp.unregisterCallback(it) }
                mp.stop()
                mediaProjection = null
            }

            isRecording = false
        }
        // Returns false only when MediaRecorder.stop threw; the resources are released either way.
        return !exception
    }

    private fun init(mediaRecorder: MediaRecorder, config: RecorderConfig): Boolean {
        return try {
            // The descriptor is opened for writing and is closed by use once prepare returns. Only
            // IOException is turned into false.
            val fd = context.contentResolver
                .openFileDescriptor(config.output.uri, FILE_DESCRIPTOR_MODE)!!
            fd.use {
                @Suppress("BlockingMethodInNonBlockingContext")
                mediaRecorder.apply {
                    // The source and output format are set before the size and encoder, which is
                    // the order MediaRecorder requires before prepare.
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setOutputFile(fd.fileDescriptor)
                    setOutputFormat(config.output.format)
                    setVideoSize(config.video.resolution.width, config.video.resolution.height)
                    setVideoEncoder(config.video.encoder)
                    setVideoEncodingBitRate(config.video.bitrate)
                    setVideoFrameRate(config.video.fps)
                }.prepare()
            }

            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * This runs when the projection is stopped from outside, so the recording ends and its
     * resources are freed.
     */
    private inner class MediaProjectionCallback : MediaProjection.Callback() {
        override fun onStop() {
            stop()
        }
    }

    companion object {
        private const val VIRTUAL_DISPLAY_NAME = "ScreenRecorder"
        private const val FILE_DESCRIPTOR_MODE = "w"
    }
}
