/*
 * Defines the closed set of one-off MVI effects the fasting screen can emit, so a `when` over them
 * stays exhaustive.
 */
package com.zenlevan.fasting.ui.fasting.model

import java.time.LocalDateTime
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mvi.MviEffect

internal sealed class FitFastingEffect : MviEffect {
    data object OpenFastingPlans : FitFastingEffect()

    data object OpenReminders : FitFastingEffect()

    data class OpenEatingWindow(val plan: FastingPlan) : FitFastingEffect()

    /**
     * Pairs the plan with a whole-hour fasting count.
     */
    data class OpenBodyStatus(
        val plan: FastingPlan,
        val fastingHours: Int
    ) : FitFastingEffect()

    data object Close : FitFastingEffect()
    data object OpenHistory : FitFastingEffect()

    /**
     * Carries the fast's current start time as a zone-less LocalDateTime.
     */
    data class EditFastStarted(
        val currentStartTime: LocalDateTime
    ) : FitFastingEffect()

    data object FinishFasting : FitFastingEffect()
    data object StartFasting : FitFastingEffect()
}
