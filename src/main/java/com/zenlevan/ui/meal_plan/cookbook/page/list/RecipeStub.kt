/*
 * Defines the sentinel Recipe that RecipeAdapter compares items against to recognise placeholder
 * rows.
 */
package com.zenlevan.ui.meal_plan.cookbook.page.list

import java.time.LocalDateTime
import tech.torravel.fitapps_meal_planner.domain.model.Nutrients
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

/**
 * Id -1, empty strings, zero nutrients and LocalDateTime.MIN; any recipe equal to this in every
 * field would also count as a placeholder.
 */
val RECIPE_STUB = Recipe(
    id = -1,
    name = "",
    serviceName = "",
    cover = "",
    mealType = "",
    cookLevel = CookLevel.EASY,
    cookingTimeMinutes = 0L,
    defaultServingSize = 0,
    nutrients = Nutrients(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0),
    isFavourite = false,
    updatedAt = LocalDateTime.MIN,
    servingName = "",
    servingWeight = null,
    servingSize = 1.0f,
    recommendedServingSize = null
)
