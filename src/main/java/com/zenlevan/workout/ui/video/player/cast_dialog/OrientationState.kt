/*
 * Orientation that CastDialog receives as orientationState, either portrait or landscape.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

enum class OrientationState {
    PORTRAIT,
    LANDSCAPE,
}
