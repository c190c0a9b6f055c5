/*
 * Exposes the cookbook filter settings as a readable and writable property, passing reads and
 * writes straight to the repository with no caching or transformation in this class.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_arch.interactor.property.PropertyInteractor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

class CookbookFilterPropertyInteractor(
    private val repository: MealPlannerRepository,
) : PropertyInteractor<FilterData> {

    override fun get(): FilterData {
        return repository.getCookbookFilterData()
    }

    /**
     * Storage is left to the repository; this call only hands the value over.
     */
    override fun set(value: FilterData) {
        repository.saveCookbookFilterData(value)
    }
}
