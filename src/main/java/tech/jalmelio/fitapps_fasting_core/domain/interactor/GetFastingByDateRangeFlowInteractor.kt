/*
 * Streams the fastings that fall within a date range as domain models. Each repository emission is
 * converted with the injected mapper.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class GetFastingByDateRangeFlowInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<FastingEntity, Fasting>,
) {

    operator fun invoke(startDate: LocalDateTime, endDate: LocalDateTime): Flow<List<Fasting>> {
        // Both bounds go to the repository unchanged. That code decides whether the bounds are
        // inclusive and what happens when startDate is after endDate.
        return repository.getFastingByDateRangeFlow(startDate, endDate)
            .map { mapper.map(it) }
    }
}
