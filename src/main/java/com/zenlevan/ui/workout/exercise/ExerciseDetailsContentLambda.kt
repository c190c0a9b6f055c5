/*
 * Draws the exercise details body from a pair of loading and error flags. With neither flag set it
 * shows ExerciseContent for the held exercise; otherwise it shows ExerciseDetailsSkeleton. Each
 * branch runs in its own replaceable group, and the whole body is skipped when the change flags
 * allow it and the composer is skipping.
 */
package com.zenlevan.ui.workout.exercise

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zenlevan.workout.domain.exercise.ExerciseDetails

class ExerciseDetailsContentLambda(
    private val exercise: ExerciseDetails?,
) : Function3<Pair<Boolean, Boolean>, Composer, Int, Unit> {

    override fun invoke(p1: Pair<Boolean, Boolean>, p2: Composer, p3: Int) {
        val composer = p2

        // The body is skipped only when the masked flags equal 0b0010 and the composer is
        // skipping; any other flag value runs the body.
        if ((p3 and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1397557575,
                    p3,
                    -1,
                    "com.zenlevan.ui.workout.exercise.ExerciseDetailsComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExerciseDetailsScreen.kt:216)",
                )
            }

            val error = p1.second
            val isLoading = p1.first
            if (!isLoading && !error) {
                composer.startReplaceableGroup(666427703)
                val exerciseDetails = exercise
                // Example: (false, false) with a null exercise opens and closes an empty group and
                // draws nothing.
                if (exerciseDetails != null) {
                    ExerciseContent(
                        exerciseDetails = exerciseDetails,
                        composer = composer,
                        changed = ExerciseDetails.`$stable`,
                    )
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(666427774)
                // Reached for (true, false), (false, true) and (true, true); a null exercise gives
                // an empty title.
                ExerciseDetailsSkeleton(
                    title = (exercise?.name ?: ""),
                    composer = composer,
                )
                composer.endReplaceableGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
