/*
 * Builds the current fasting state by pairing the selected plan with the fast start time stored in
 * preferences.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState

class GetSelectedFastingStateInteractor(
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
    private val buildFastingStateInteractor: BuildFastingStateInteractor,
    private val prefs: FastingPreferences,
) {

    suspend operator fun invoke(): FastingState? {
        // With no selected plan there is nothing to build, so null is returned before preferences
        // are read.
        val fastingPlan = getSelectedFastingPlanInteractor.invoke() ?: return null
        return buildFastingStateInteractor.invoke(
            plan = fastingPlan,
            fastStartTime = prefs.getFastStartTime(),
        )
    }

}
