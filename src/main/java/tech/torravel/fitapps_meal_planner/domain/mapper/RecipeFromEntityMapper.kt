/*
 * Builds the domain Recipe from a locally stored RecipeEntity, giving the same Recipe type as
 * RecipeFromApiModelMapper so callers get one shape from either source. Nutrients come from the
 * entity's pojo through NutrientsFromPojoMapper.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.network.apiDateTimeFormatter
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

class RecipeFromEntityMapper : Mapper<RecipeEntity, Recipe> {

    private val nutrientsMapper = NutrientsFromPojoMapper()

    override fun map(from: RecipeEntity): Recipe {
        // Unlike the network mapper, servingWeight is passed as stored, so 0 is not turned into
        // null here; the cooking level lookup still throws on an unknown key, seconds truncate to
        // minutes, and updatedAt must match apiDateTimeFormatter.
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
            nutrients = nutrientsMapper.map(from.nutrientsPojo),
            isFavourite = from.isFavourite,
            updatedAt = LocalDateTime.parse(from.updatedAt, apiDateTimeFormatter),
            servingName = from.servingName,
            servingWeight = from.servingWeight,
            servingSize = from.servingSize,
            recommendedServingSize = from.recommendedServingSize
        )
    }
}
