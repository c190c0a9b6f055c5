/*
 * Streams the repository's favourite recipes as lists of domain Recipe models. Every emitted list
 * goes through one RecipeFromEntityMapper that lives as long as the interactor.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.RecipeFromEntityMapper
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

class GetFavouriteRecipesFlowInteractor(private val repository: MealPlannerRepository) :
    InteractorFlowWithoutParams<List<Recipe>>() {

    private val mapper = RecipeFromEntityMapper()

    /**
     * Each upstream emission is mapped again, so collectors get a new list whenever the repository
     * flow emits.
     */
    override fun execute(): Flow<List<Recipe>> =
        repository.getFavouriteRecipes().map(mapper::map)
}
