/*
 * Loading state of a playlist item: Loading carries its progress and current step, while Error,
 * Success and InQueue are data-free singletons.
 */
package tech.torravel.fitapps_workout_player.ui.model.playlist

sealed class LoadingState {
    data class Loading(
        val progress: Float,
        val loadingStep: LoadingStep
    ) : LoadingState()

    object Error : LoadingState()
    object Success : LoadingState()
    object InQueue : LoadingState()
}
