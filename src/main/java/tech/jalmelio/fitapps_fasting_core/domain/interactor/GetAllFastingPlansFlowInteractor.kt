/*
 * Exposes every fasting plan as a live stream of domain models. The repository's entity flow is
 * passed through the injected mapper, so callers never handle FastingPlanEntity directly.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper

class GetAllFastingPlansFlowInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<FastingPlanEntity, FastingPlan>
) {

    operator fun invoke(): Flow<List<FastingPlan>> {
        // Flow.map is lazy, so nothing runs until the flow is collected; after that, each emitted
        // list goes through the mapper again.
        return repository.getAllFastingPlansFlow().map { mapper.map(it) }
    }
}
