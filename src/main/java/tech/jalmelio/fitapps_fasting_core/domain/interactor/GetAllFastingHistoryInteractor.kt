/*
 * Exposes the whole fasting history as domain objects. Each list that the repository Flow emits is
 * handed to the mapper as a whole. The mapping runs only while the returned Flow is collected.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class GetAllFastingHistoryInteractor(
    private val mapper: Mapper<FastingEntity, Fasting>,
    private val repository: BaseFastingRepository,
) {

    operator fun invoke(): Flow<List<Fasting>> {
        return repository.getAllFastingHistoryFlow().map { fastingsEntity ->
            mapper.map(fastingsEntity)
        }
    }
}
