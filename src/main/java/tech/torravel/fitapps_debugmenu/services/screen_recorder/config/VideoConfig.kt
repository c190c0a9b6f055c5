/*
 * Video encoding settings: capture size and density, plus encoder, 30 fps and bitrate defaults.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.media.MediaRecorder

data class VideoConfig(
    val resolution: RecorderResolution,
    val virtualDisplayDpi: Int,
    val encoder: Int = MediaRecorder.VideoEncoder.DEFAULT,
    val fps: Int = 30,
    val bitrate: Int = 8 * 1024 * 1024,
)
