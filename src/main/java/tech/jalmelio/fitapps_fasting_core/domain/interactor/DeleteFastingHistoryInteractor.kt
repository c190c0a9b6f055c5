/*
 * Deletes one fasting from history by mapping the domain Fasting to a FastingEntity and passing it
 * to the repository delete. Which row is removed depends on the entity the mapper builds.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class DeleteFastingHistoryInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<Fasting, FastingEntity>,
) {
    suspend operator fun invoke(fasting: Fasting) {
        val fastingEntity = mapper.map(fasting)

        repository.deleteFastingFromHistory(fastingEntity)
    }
}
