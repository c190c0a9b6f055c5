/*
 * Holds the inputs for one day of the plan and derives from them whether the required and
 * additional sections show and whether the date is today. The derived values are recomputed on
 * every read from the flags held in featureStatusParams, so they always reflect the values this
 * instance was built with.
 */
package com.zenlevan.ui.plan.day_plan.items.model

import com.zenlevan.core.extensions.isToday
import java.time.LocalDate

data class PlanParams(
    val needToSetupPlan: Boolean = false,
    val date: LocalDate,
    val totalRequiredActivities: Int,
    val featureStatusParams: FeatureStatusParams
) {

    /**
     * True only if there is at least one required activity and at least one task is both on and
     * marked required; fasting also needs its feature enabled. For example, with
     * totalRequiredActivities 0 this is false whatever the flags say.
     */
    val requiredSectionEnabled: Boolean
        get() = totalRequiredActivities > 0 &&
            (
                (featureStatusParams.trainingTaskIsOn && featureStatusParams.trainingTaskRequired) ||
                    (
                        featureStatusParams.isFastingFeatureEnabled &&
                            featureStatusParams.fastingTaskIsOn &&
                            featureStatusParams.fastingTaskRequired
                        ) ||
                    (
                        featureStatusParams.weightTrackerTaskIsOn &&
                            featureStatusParams.weightTrackerTaskRequired
                        ) ||
                    (
                        featureStatusParams.stepTrackerTaskIsOn &&
                            featureStatusParams.stepTrackerTaskRequired
                        )
                )

    /**
     * An enabled workout library alone is enough; otherwise some fasting, weight or step task must
     * be on but not required. Training is not checked here, and the count of required activities
     * plays no part.
     */
    val additionalSectionEnabled: Boolean
        get() = featureStatusParams.workoutLibraryEnabled ||
            (
                featureStatusParams.isFastingFeatureEnabled &&
                    featureStatusParams.fastingTaskIsOn &&
                    (!featureStatusParams.fastingTaskRequired)
                ) ||
            (
                featureStatusParams.weightTrackerTaskIsOn &&
                    (!featureStatusParams.weightTrackerTaskRequired)
                ) ||
            (
                featureStatusParams.stepTrackerTaskIsOn &&
                    (!featureStatusParams.stepTrackerTaskRequired)
                )

    val isToday: Boolean
        get() = date.isToday()
}
