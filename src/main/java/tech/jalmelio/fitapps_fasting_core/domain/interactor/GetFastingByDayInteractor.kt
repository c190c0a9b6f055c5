/*
 * Streams the fastings of one calendar day as domain models by mapping each repository emission.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class GetFastingByDayInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<FastingEntity, Fasting>
) {
    operator fun invoke(dayDate: LocalDate): Flow<List<Fasting>> {
        // The day is passed on as a LocalDate with no time of day. Each new emission is mapped
        // again, so collectors see later changes.
        return repository.getFastingByDayFlow(dayDate).map { mapper.map(it) }
    }
}
