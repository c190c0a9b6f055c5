@file:JvmName("DailyRecipeItemKt")

package com.zenlevan.ui.meal_plan.main.daily.list

import tech.torravel.fitapps_core.extention.getOr
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

// Calories scaled by the recommended serving size, which defaults to 1 when missing.
fun Recipe.getRecommendedServingSize(): Double {
    // Example: 250 calories with serving size 2 gives 500.0; without a size, 250.0.
    return nutrients.calories * recommendedServingSize.getOr(1).toDouble()
}
