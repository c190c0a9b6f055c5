/*
 * Loads one fasting by id as a single suspend call rather than a stream, and converts it to the
 * domain model.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class GetFastingByIdInteractor(
    private val mapper: Mapper<FastingEntity, Fasting>,
    private val repository: BaseFastingRepository,
) {

    suspend operator fun invoke(fastingId: Int): Fasting? {
        // When no entity comes back, the result is null, the mapper is skipped, and null is
        // returned.
        return repository.getFastingById(fastingId)?.let { mapper.map(it) }
    }
}
