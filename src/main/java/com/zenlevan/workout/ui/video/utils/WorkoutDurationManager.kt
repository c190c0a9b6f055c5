/*
 * Turns player positions and playlist items into the progress values the workout player shows.
 * Progress for one exercise comes from the player position minus the intro length. That gives
 * seconds left for a timed exercise, or the current step for a repetition exercise. Playlist-wide
 * figures come from summing each item's durationWithIntro. Every method is stateless, so calls can
 * come in any order.
 */
package com.zenlevan.workout.ui.video.utils

import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import java.time.Duration
import javax.inject.Inject
import kotlin.math.roundToInt
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class WorkoutDurationManager @Inject constructor() {

    fun createTimeProgress(
        isCompleted: Boolean,
        playerCurrentDuration: Long,
        introDurationMillis: Long,
        exerciseDurationMillis: Long,
    ): ExerciseProgress.Time {
        // Positions inside the intro clamp to 0, which is also what marks isIntro.
        val currentTimeMs = (playerCurrentDuration - introDurationMillis).coerceAtLeast(0)
        // Whole seconds, truncated: 30,000 ms exercise, position 12,500 ms with 5,000 ms intro
        // gives 7,500 ms done, 22 seconds left, progress 0.25.
        val remainingSeconds = ((exerciseDurationMillis - currentTimeMs) / 1000).toInt()

        return ExerciseProgress.Time(
            valueLeft = remainingSeconds,
            isCompleted = isCompleted,
            isIntro = currentTimeMs == 0L,
            progress = currentTimeMs.toFloat() / exerciseDurationMillis
        )
    }

    fun createRepetitionProgress(
        isCompleted: Boolean,
        playerCurrentDurationMillis: Long,
        introDurationMillis: Long,
        exerciseDurationMillis: Long,
        repetitionsCount: Int,
    ): ExerciseProgress.Repetition {
        // Integer division: 30,000 ms over 10 repetitions gives 3,000 ms each, so 7,500 ms done is
        // repetition 2 with 8 left.
        val repetitionDuration = exerciseDurationMillis / repetitionsCount
        val currentTimeMs = (playerCurrentDurationMillis - introDurationMillis).coerceAtLeast(0)
        val currentRepetition = when {
            // Completion forces the full count, so valueLeft becomes 0 whatever the position.
            isCompleted -> repetitionsCount
            else -> (currentTimeMs / repetitionDuration).toInt()
        }

        return ExerciseProgress.Repetition(
            valueLeft = repetitionsCount - currentRepetition,
            isCompleted = isCompleted,
            isIntro = currentTimeMs == 0L,
            currentStep = currentRepetition,
            stepSize = repetitionsCount
        )
    }

    /**
     * Only unfinished items count; 90,000 ms rounds to 2 minutes and 89,000 ms to 1.
     */
    fun calculateMinutesLeft(list: List<PlaylistItem>): Int {
        return list
            .filterNot { it.isCompleted }
            .sumOf { it.exercise.durationWithIntro.toMillis() }
            .coerceAtLeast(0L)
            .div(60_000.0)
            .roundToInt()
    }

    /**
     * The result is a fraction of the block's total seconds. Example: items of 60, 30 and 30 s,
     * with the second at 15 s, give (60 + 15) / 120 = 0.625.
     */
    fun calculateCurrentBlockProgress(
        currItem: PlaylistItem,
        blockItems: List<PlaylistItem>,
        currentDuration: Long,
    ): Float {
        val blockDuration = exerciseTotalDuration(blockItems).seconds
        // Earlier items are those with a lower position, counted at full length whether or not
        // they are completed.
        val passedExercisesTime: Long = blockItems
            .filter { it.position < currItem.position }
            .sumOf { it.exercise.durationWithIntro.seconds }

        val blockItemCurrentTime = if (currItem.isCompleted) {
            currItem.exercise.durationWithIntro.seconds
        } else {
            // This is added to whole seconds, so currentDuration has to be in seconds.
            currentDuration
        }

        val globalCurrentDuration = passedExercisesTime + blockItemCurrentTime
        return globalCurrentDuration.toFloat() / blockDuration
    }
    fun calculateOverallWorkoutProgress(
        completedExercises: Int,
        totalExercises: Int
    ): Float =
        if (totalExercises > 0) {
            completedExercises.toFloat() / totalExercises
        } else {
            0f
        }

    fun exerciseTotalDuration(value: List<PlaylistItem>): Duration {
        // Each item contributes whole seconds only, so sub-second parts are dropped before
        // summing.
        val totalSeconds = value.sumOf { it.exercise.durationWithIntro.seconds }
        return Duration.ofSeconds(totalSeconds)
    }
}
