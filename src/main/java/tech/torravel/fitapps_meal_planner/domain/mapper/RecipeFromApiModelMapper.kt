/*
 * Builds the domain Recipe from a network recipe, with nutrients copied by
 * NutrientsFromApiModelMapper, the same conversions as RecipeDetailMapper and
 * recommendedServingSize passed through.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.apiDateTimeFormatter
import tech.torravel.fitapps_meal_planner.data.network.model.RecipeApiModel
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

class RecipeFromApiModelMapper : Mapper<RecipeApiModel, Recipe> {

    private val nutrientsMapper = NutrientsFromApiModelMapper()

    override fun map(from: RecipeApiModel): Recipe {
        // cookLevel is the CookLevel entry whose key equals cookingLevel, and an unknown key
        // throws IllegalArgumentException; cookingTime seconds are truncated to minutes, so 119
        // gives 1, and a 0F servingWeight becomes null.
        return Recipe(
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
            recommendedServingSize = from.recommendedServingSize
        )
    }
}
