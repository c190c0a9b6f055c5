/*
 * Builds the domain RecipeDetail from a network recipe detail, converting units and codes on the
 * way and delegating nested parts to three sub-mappers created once per instance: ingredients to
 * RecipeIngredientMapper, cooking steps to CookStepMapper and nutrients to NutrientsMapper. Any
 * failing step, such as an unknown cooking level or a badly formatted updatedAt, throws and no
 * detail is produced.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.apiDateTimeFormatter
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeDetailApiModel
import tech.torravel.fitapps_meal_planner.domain.model.RecipeDetail
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

class RecipeDetailMapper : Mapper<RecipeDetailApiModel, RecipeDetail> {

    private val recipeIngredientMapper = RecipeIngredientMapper()
    private val cookStepMapper = CookStepMapper()
    private val nutrientsMapper = NutrientsMapper()

    override fun map(from: RecipeDetailApiModel): RecipeDetail {
        // cookingTime is in seconds and toMinutes truncates, so 150 becomes 2; a servingWeight of
        // 0F turns into null, while null cookingSteps stay null rather than becoming empty.
        return RecipeDetail(
            id = from.id,
            name = from.name,
            serviceName = from.serviceName,
            cover = from.cover,
            mealType = from.mealType,
            cookLevel = CookLevel.entries.firstOrNull { it.key == from.cookingLevel }
                ?: throw IllegalArgumentException("Unknown cookingLevel=${from.cookingLevel}"),
            cookingTimeMinutes = TimeUnit.SECONDS.toMinutes(from.cookingTime),
            defaultServingSize = from.defaultServingSize,
            nutrients = nutrientsMapper.map(from.nutrients),
            isFavourite = from.isFavourite,
            updatedAt = LocalDateTime.parse(from.updatedAt, apiDateTimeFormatter),
            servingName = from.servingName,
            servingWeight = from.servingWeight.takeIf { it != 0F },
            servingSize = from.servingSize,
            ingredients = recipeIngredientMapper.map(from.ingredients),
            cookingSteps = from.cookingSteps?.let { cookStepMapper.map(it) }
        )
    }
}
