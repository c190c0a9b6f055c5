/*
 * Bundles the video settings and output target that one recording uses.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

data class RecorderConfig(
    val video: VideoConfig,
    val output: OutputConfig,
)
