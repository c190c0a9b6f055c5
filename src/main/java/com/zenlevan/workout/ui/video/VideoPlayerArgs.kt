/*
 * Builds the argument Bundle that asks for the video player to open, and holds the keys for
 * reading each value back.
 */
package com.zenlevan.workout.ui.video

import android.os.Bundle

import androidx.core.os.bundleOf

import java.time.LocalDate

object VideoPlayerArgs {
    /**
     * createParams always sets this to true, so its presence marks a request to open the player.
     */
    const val ARG_OPEN_VIDEO_PLAYER = "ARG_OPEN_VIDEO_PLAYER"
    const val ARG_WORKOUT_ID = "ARG_WORKOUT_ID"
    const val ARG_WORKOUT_TYPE_ID = "ARG_WORKOUT_TYPE_ID"
    const val ARG_WORKOUT_DATE = "ARG_WORKOUT_DATE"
    const val ARG_SOURCE = "ARG_SOURCE"
    const val ARG_WELCOME_WORKOUT = "ARG_WELCOME_WORKOUT"

    fun createParams(
        workoutId: Int,
        workoutTypeId: Int,
        workoutDate: LocalDate,
        source: String = "",
        isWelcomeWorkout: Boolean = false,
    ): Bundle {
        // bundleOf stores the Ints and Booleans as primitives and the LocalDate as a Serializable,
        // so readers need the matching getter for each key.
        return bundleOf(
            ARG_OPEN_VIDEO_PLAYER to true,
            ARG_WORKOUT_ID to workoutId,
            ARG_WORKOUT_TYPE_ID to workoutTypeId,
            ARG_WORKOUT_DATE to workoutDate,
            ARG_SOURCE to source,
            ARG_WELCOME_WORKOUT to isWelcomeWorkout
        )
    }
}
