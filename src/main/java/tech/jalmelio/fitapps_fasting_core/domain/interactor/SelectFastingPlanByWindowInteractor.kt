/*
 * Selects the fasting plan that matches a given fasting window; the repository does the lookup and
 * storing.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class SelectFastingPlanByWindowInteractor(
    private val repository: BaseFastingRepository,
) {

    suspend operator fun invoke(
        fastingWindow: Int,
    ) {
        repository.selectFastingPlanByWindow(fastingWindow)
    }
}
