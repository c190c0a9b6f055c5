/*
 * Fetches a single diet by its integer id from the repository and maps it into a DietDetail, using
 * the CoverType given at construction.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.DietDetailMapper
import tech.torravel.fitapps_meal_planner.domain.model.DietDetail

class GetDietByIdInteractor(
    private val repository: MealPlannerRepository,
    coverType: CoverType,
) : Interactor<Int, DietDetail>() {

    /**
     * The mapper is built once here, so the cover type stays fixed for the life of this
     * interactor.
     */
    private val mapper = DietDetailMapper(coverType)

    override suspend fun execute(params: Int): DietDetail {
        return mapper.map(repository.getDietById(params))
    }
}
