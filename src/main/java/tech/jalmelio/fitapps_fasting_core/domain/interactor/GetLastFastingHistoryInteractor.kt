/*
 * Fetches the most recent fasting history entry from the repository and maps it to the domain
 * model. When there is no entry, it returns null without calling the mapper.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class GetLastFastingHistoryInteractor(
    private val mapper: Mapper<FastingEntity, Fasting>,
    private val repository: BaseFastingRepository
) {

    suspend operator fun invoke(): Fasting? {
        return repository.getLastFastingHistory()?.let { mapper.map(it) }
    }
}
