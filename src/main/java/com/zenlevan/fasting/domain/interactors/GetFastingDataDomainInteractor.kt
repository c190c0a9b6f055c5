package com.zenlevan.fasting.domain.interactors

import com.zenlevan.components.product.models.FastingDataDomain
import javax.inject.Inject
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState

internal class GetFastingDataDomainInteractor @Inject constructor(
    private val getSelectedFastingStateInteractor: GetSelectedFastingStateInteractor,
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
) {

    /**
     * Either field may be null when no plan is selected and no fast is running.
     */
    suspend operator fun invoke(): FastingDataDomain {
        val selectedPlan = getSelectedFastingPlanInteractor.invoke()
        // Only a FAST_STARTED state counts. Any other status is treated as no state, so the plan's
        // eating end time is used. toLocalTime drops the date, so a fast started at 20:00 on a
        // previous day still yields 20:00.
        val fastingState = getSelectedFastingStateInteractor.invoke()?.takeIf { state ->
            state.status == FastingState.FastingStatus.FAST_STARTED
        }

        // The start time of a started fast is preferred;
        // otherwise the selected plan's eating end time is used.
        // The fasting window always comes from the selected plan.
        return FastingDataDomain(
            fastingStartTime = fastingState?.fastStartTime?.toLocalTime() ?: selectedPlan?.eatingEndTime,
            fastingHours = selectedPlan?.fastingWindow,
        )
    }
}
