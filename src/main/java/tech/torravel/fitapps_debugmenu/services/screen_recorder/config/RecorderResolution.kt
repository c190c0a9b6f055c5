/*
 * Pixel width and height to capture, one pair per recording.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

data class RecorderResolution(val width: Int, val height: Int)
