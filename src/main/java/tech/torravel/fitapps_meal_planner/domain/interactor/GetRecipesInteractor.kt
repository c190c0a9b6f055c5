/*
 * Turns the user's filter choices plus paging into one paged recipe query against the repository,
 * then maps the returned items to domain recipes along with the total item count. Filter lists are
 * flattened into plain keys or "start:end" range strings before the call.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.util.concurrent.TimeUnit

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.RecipeFromApiModelMapper
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.CaloriePerServing
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookTime
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

class GetRecipesInteractor(
    private val repository: MealPlannerRepository
) : Interactor<GetRecipesInteractor.Params, GetRecipesInteractor.Result>() {

    private val mapper = RecipeFromApiModelMapper()

    override suspend fun execute(params: Params): Result {
        val favorite = params.filterData.isFavorite
        val planOnly = params.filterData.isPlanOnly
        val mealTypes = params.filterData.mealTypes.map { it.key }
        val cookLevels = params.filterData.cookLevels.map { it.key }
        val cookTimes = mapCookTimes(params.filterData.cookTimes)
        val calories = mapCalories(params.filterData.calories)
        val allergens = params.filterData.allergens
        val page = params.page
        val perPage = params.perPage

        // The wave value is read from the repository at call time and sent with every query.
        val response = repository.loadRecipes(
            isFavorite = favorite,
            isPlanOnly = planOnly,
            mealTypes = mealTypes,
            cookTimes = cookTimes,
            cookLevels = cookLevels,
            calories = calories,
            allergens = allergens,
            page = page,
            perPage = perPage,
            wave = repository.getRecipesWave()
        )

        // totalItems comes from the response's page info rather than the size of this page, so it
        // can exceed recipes.size.
        return Result(
            mapper.map(response.items),
            response.pageInfo.totalItems
        )
    }

    /**
     * Each cook time becomes "startSeconds:endSeconds", and a null end leaves the part after the
     * colon empty, e.g. 30 minutes with no end gives "1800:".
     */
    private fun mapCookTimes(items: List<CookTime>) =
        items.map {
            "${it.startValue.toSeconds()}:${it.endValue?.toSeconds() ?: ""}"
        }

    /**
     * Both bounds are always present here, e.g. 200 to 400 becomes "200000:400000".
     */
    private fun mapCalories(items: List<CaloriePerServing>) =
        items.map {
            "${it.startValue.toCalories()}:${it.endValue.toCalories()}"
        }

    private fun Int.toSeconds() = TimeUnit.MINUTES.toSeconds(this.toLong())
    private fun Int.toCalories() = this * 1000

    data class Params(val filterData: FilterData, val page: Int, val perPage: Int)
    data class Result(val recipes: List<Recipe>, val totalItems: Int)
}
