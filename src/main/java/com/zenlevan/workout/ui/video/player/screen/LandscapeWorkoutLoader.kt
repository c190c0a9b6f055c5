/*
 * Passes the workout id, required flag and workout type name to the view model's landscape load,
 * and any of them may be null.
 */
package com.zenlevan.workout.ui.video.player.screen

private class LandscapeWorkoutLoader(
    private val viewModel: VideoPlayerScreenViewModel,
    private val workoutId: Int?,
    private val isRequired: Boolean?,
    private val workoutTypeInternalName: String?
) {
    fun invoke() {
        viewModel.landscapeScreenLoad(
            workoutId,
            isRequired,
            workoutTypeInternalName
        )
    }
}
