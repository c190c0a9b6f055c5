/*
 * Returns the number of fastings as the repository reports it, without changing or caching it.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class GetFastingsCountInteractor(
    private val repository: BaseFastingRepository
) {

    suspend operator fun invoke(): Int {
        return repository.getFastingsCount()
    }
}
