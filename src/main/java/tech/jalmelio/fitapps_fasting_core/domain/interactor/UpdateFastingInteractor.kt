/*
 * Overwrites an existing fasting record: the domain model is mapped to its entity and passed to
 * the repository's update, whereas SaveFastingInteractor adds a new history entry.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class UpdateFastingInteractor(
    private val repository: BaseFastingRepository,
    private val mapper: Mapper<Fasting, FastingEntity>,
) {

    suspend operator fun invoke(fasting: Fasting) {
        val fastingItem = mapper.map(fasting)
        repository.updateFasting(fastingItem)
    }
}
