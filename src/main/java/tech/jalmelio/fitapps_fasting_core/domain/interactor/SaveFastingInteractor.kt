/*
 * Adds a fasting record to history by mapping the domain model to its database entity and handing
 * it to the repository.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class SaveFastingInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<Fasting, FastingEntity>,
) {

    suspend operator fun invoke(fasting: Fasting) {
        // The repository only receives the entity, never the domain model.
        val fastingItem = mapper.map(fasting)
        repository.saveFastingToHistory(fastingItem)
    }
}
