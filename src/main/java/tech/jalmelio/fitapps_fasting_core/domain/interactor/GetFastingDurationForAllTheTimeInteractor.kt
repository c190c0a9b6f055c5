/*
 * Returns the repository's total fasting duration as a Long that is never null.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class GetFastingDurationForAllTheTimeInteractor(private val repository: BaseFastingRepository) {
    suspend operator fun invoke(): Long {
        // A null total from the repository becomes 0L.
        return repository.getFastingDurationForAllTheTime() ?: 0L
    }
}
