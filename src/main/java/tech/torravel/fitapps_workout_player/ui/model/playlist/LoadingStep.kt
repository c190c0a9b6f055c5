/*
 * Stages of loading, declared in order from Initial through media download to video generation.
 */
package tech.torravel.fitapps_workout_player.ui.model.playlist

enum class LoadingStep {
    Initial,
    DownloadMediaStarted,
    DownloadingMedia,
    GenerateVideoStarted,
    GenerateVideoFinished
}
