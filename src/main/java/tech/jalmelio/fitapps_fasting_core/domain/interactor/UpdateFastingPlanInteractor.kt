/*
 * Stores changes to a fasting plan by mapping the domain plan to its entity before the repository
 * update; choosing the selected plan is done by the Select interactors instead.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper

class UpdateFastingPlanInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<FastingPlan, FastingPlanEntity>,
) {

    suspend operator fun invoke(
        fastingPlan: FastingPlan,
    ) {
        val item = mapper.map(fastingPlan)
        repository.updateFastingPlan(item)
    }
}
