/*
 * Removes every stored fasting plan through the repository's table clear.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class DeleteAllFastingPlansInteractor(private val repository: BaseFastingRepository) {

    suspend operator fun invoke() = repository.deleteAllFastingPlans()
}
