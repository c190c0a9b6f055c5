/*
 * Checks WorkoutDurationManager's time and repetition progress against a 30 s exercise with a 5 s
 * intro, along with its overall workout ratio.
 */
package com.zenlevan.workout.ui.video.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The player's exercise and workout progress: intro excluded, whole seconds/repetitions left. */
class WorkoutDurationManagerTest {

    private val manager = WorkoutDurationManager()

    @Test
    fun timeProgressCountsFromTheEndOfTheIntro() {
        // Of 12,500 ms, 7,500 fall past the 5,000 ms intro: 30,000 − 7,500 = 22,500 ms leaves 22
        // whole seconds, and 7,500 / 30,000 = 0.25.
        val during = manager.createTimeProgress(false, 12_500, 5_000, 30_000)
        assertEquals(22, during.valueLeft)
        assertEquals(0.25f, during.progress, 0.0001f)
        assertEquals(false, during.isIntro)

        // At 3,000 ms the intro is still running, so all 30 seconds remain.
        val intro = manager.createTimeProgress(false, 3_000, 5_000, 30_000)
        assertEquals(30, intro.valueLeft)
        assertEquals(true, intro.isIntro)
    }

    @Test
    fun repetitionProgressStepsPerRepetitionAndCompletesAll() {
        // Progress 0.25 of 10 repetitions is 2.5, reported as step 2 with 8 left.
        val during = manager.createRepetitionProgress(false, 12_500, 5_000, 30_000, 10)
        assertEquals(2, during.currentStep)
        assertEquals(8, during.valueLeft)
        assertEquals(10, during.stepSize)

        val done = manager.createRepetitionProgress(true, 0, 5_000, 30_000, 10)
        assertEquals(0, done.valueLeft)
    }

    @Test
    fun overallProgressIsCompletedOverTotalAndZeroForAnEmptyWorkout() {
        assertEquals(0.25f, manager.calculateOverallWorkoutProgress(3, 12), 0.0001f)
        // An empty workout (0 of 0) gives 0 instead of a division by zero.
        assertEquals(0f, manager.calculateOverallWorkoutProgress(0, 0), 0f)
    }
}
