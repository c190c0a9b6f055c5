/*
 * Loads the selected fasting plan from the repository and converts it with the plan mapper. A null
 * from the repository is returned as is, and the mapper is then skipped.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper

class GetSelectedFastingPlanInteractor(
    private val fastingRepository: BaseFastingRepository,
    private val fastingPlanMapper: Mapper<FastingPlanEntity, FastingPlan>
) {

    suspend operator fun invoke(): FastingPlan? {
        return fastingRepository.getSelectedFastingPlan()?.let { fastingPlanMapper.map(it) }
    }

}
