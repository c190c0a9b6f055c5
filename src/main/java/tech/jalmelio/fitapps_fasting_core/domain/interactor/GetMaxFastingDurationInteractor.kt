/*
 * Returns the repository's longest fasting duration, or zero when the repository returns null.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class GetMaxFastingDurationInteractor(
    private val repository: BaseFastingRepository
) {

    suspend operator fun invoke(): Long {
        return repository.getMaxFastingDuration() ?: 0
    }
}
