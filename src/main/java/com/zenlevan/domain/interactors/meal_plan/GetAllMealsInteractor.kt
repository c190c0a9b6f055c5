/*
 * Loads the named meals, wraps each as a MealType keyed by its slug and marked snack or full, then
 * orders them by their position in the Meal declaration.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.domain.model.meal_planer.MealType
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Meal

class GetAllMealsInteractor @Inject constructor(
    private val getAllMealTypesInteractor: GetMealsWithNameInteractor,
) : InteractorWithoutParams<List<MealType>>() {

    /**
     * sortedBy is stable, so meals with unknown slugs all get order 0 and keep their incoming
     * order, tied with the first declared meal.
     */
    override suspend fun execute(): List<MealType> = getAllMealTypesInteractor()
        .map { name ->
            MealType(
                name.slug,
                name.name,
                getTypeFromSlug(name.slug)
            )
        }.sortedBy { getOrder(it.key) }

    // Position of the meal with this key in Meal declaration order; unknown keys count as the first meal.
    private fun getOrder(key: String): Int {
        // The index map is rebuilt on each call.
        val order = Meal.values().withIndex().associateBy({ it.value }, { it.index })
        val meal = Meal.values().find { it.key == key } ?: Meal.values()[0]
        return order[meal] ?: 0
    }

    private fun getTypeFromSlug(slug: String) = when (slug) {
        // Only these two slugs are snacks; every other slug, including unknown ones, is FULL.
        Meal.MID_MORNING_SNACK.key, Meal.SNACK.key -> MealType.Type.SNACK
        else -> MealType.Type.FULL
    }
}
