/*
 * Immutable MVI state of a share screen: workout figures, image list, chosen app, a page index and
 * an optional pair of files.
 */
package com.zenlevan.workout.ui.share.model

import com.google.errorprone.annotations.Immutable

import java.io.File
import java.time.Duration

import tech.torravel.fitapps_arch.mvi.MviState
import tech.torravel.fitapps_socialshare.SocialShareApp

@Immutable
internal data class ShareWorkoutState(
    val workoutData: WorkoutData,
    val images: List<String>,
    val selectedApp: SocialShareApp?,
    val preselectPage: Int,
    val sharedImages: Pair<File, File>? = null,
) : MviState {

    @Immutable
    data class WorkoutData(
        val duration: Duration,
        val exercisesCount: Int,
        val kcal: Float,
        val emoji: String
    )

    companion object {
        /**
         * Start state with zeroed workout figures, no images, no app, page 0 and no files;
         * sharedImages is set explicitly though it equals the default.
         */
        val Initial: ShareWorkoutState = ShareWorkoutState(
            workoutData = WorkoutData(
                duration = Duration.ZERO,
                exercisesCount = 0,
                kcal = 0f,
                emoji = ""
            ),
            images = emptyList(),
            selectedApp = null,
            preselectPage = 0,
            sharedImages = null
        )
    }
}
