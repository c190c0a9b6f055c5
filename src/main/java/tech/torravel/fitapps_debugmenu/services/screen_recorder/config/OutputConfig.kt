/*
 * Holds the recording's destination uri and muxer output format, MPEG-4 by default.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.media.MediaMuxer
import android.net.Uri

class OutputConfig(
    val uri: Uri,
    val format: Int = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4,
)
