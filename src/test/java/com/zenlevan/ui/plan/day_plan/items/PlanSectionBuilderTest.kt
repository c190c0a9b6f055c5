/*
 * Checks the ordered section list that PlanSectionBuilder.build returns for a PlanParams assembled
 * by the sections helper, comparing whole lists with assertEquals so order, count and each item's
 * arguments all matter. Every case starts from the shared features flags, optionally varied with
 * copy, and a date relative to the current day.
 */
package com.zenlevan.ui.plan.day_plan.items

import com.zenlevan.ui.plan.day_plan.items.PlanSections.*
import com.zenlevan.ui.plan.day_plan.items.model.FeatureStatusParams
import com.zenlevan.ui.plan.day_plan.items.model.PlanParams
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class PlanSectionBuilderTest {

    /**
     * Taken from the clock for each test instance; expected items are built from the same values,
     * so the assertions hold on any day the tests run.
     */
    private val today = LocalDate.now()
    private val tomorrow = today.plusDays(1)

    /** Plan, coaching, training (required), weight (required) and steps (not required) on; no fasting feature. */
    private val features = FeatureStatusParams(
        isPlanOn = true, trainingTaskIsOn = true, trainingTaskRequired = true, workoutLibraryEnabled = false,
        stepTrackerTaskIsOn = true, stepTrackerTaskRequired = false,
        weightTrackerTaskIsOn = true, weightTrackerTaskRequired = true,
        fastingTaskIsOn = true, fastingTaskRequired = false, isFastingFeatureEnabled = false,
        isCoachingFeatureEnabled = true,
    )

    /**
     * The first PlanParams argument is the negation of setUp, so the default setUp = true passes
     * false and setUp = false passes true.
     */
    private fun sections(date: LocalDate, requiredActivities: Int, setUp: Boolean = true, params: FeatureStatusParams = features) =
        PlanSectionBuilder(PlanParams(!setUp, date, requiredActivities, params)).build()

    @Test
    fun requiredTasksGoUnderTheGoalHeaderAndTheOthersUnderAdditional() {
        // Training and weight are required in features, so they sit under the goal header; steps
        // is not required, so it sits under the additional header.
        assertEquals(
            listOf(
                HeaderPersonalCoach, PersonalCoachCard,
                HeaderGoalActivities(true), RequiredWorkout(today), WeightTrackerCard(true), CompletedWorkout(today, true),
                HeaderAdditionalActivities, PedometerCard(true), AdditionalWorkout(today), CustomizePlanCard(today, true),
                CompletedWorkout(today, false),
            ),
            sections(today, requiredActivities = 2),
        )
        // Without required activities the goal section and its required cards are gone; the coach only shows today.
        assertEquals(
            listOf(
                HeaderAdditionalActivities, PedometerCard(false), AdditionalWorkout(tomorrow), CustomizePlanCard(tomorrow, true),
                CompletedWorkout(tomorrow, false),
            ),
            sections(tomorrow, requiredActivities = 0),
        )
    }

    @Test
    fun planNotSetUpShowsEveryTrackerThatIsOnAndAllWorkouts() {
        // With the fasting feature and the workout library on, the expected list includes
        // FastingCard and AllWorkouts.
        val params = features.copy(isFastingFeatureEnabled = true, workoutLibraryEnabled = true)
        assertEquals(
            listOf(
                WeightTrackerCard(false), PedometerCard(false), FastingCard(false),
                AllWorkouts(tomorrow), CompletedWorkout(tomorrow, false), CustomizePlanCard(tomorrow, false),
            ),
            sections(tomorrow, requiredActivities = 2, setUp = false, params = params),
        )
    }
}
