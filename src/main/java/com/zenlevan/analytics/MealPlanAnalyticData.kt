/*
 * Bundles a meal plan's diet, calorie goal, meals and allergies and exposes them as analytics
 * parameters under "meal_plan." keys.
 */
package com.zenlevan.analytics

data class MealPlanAnalyticData(
    val caloriesGoal: Int,
    val dietServiceName: String,
    val meals: List<String>,
    val allergies: List<String>,
) {
    val params: Map<String, Any>
        get() = mapOf(
            "meal_plan.diet" to dietServiceName,
            "meal_plan.calories_goal" to caloriesGoal,
            "meal_plan.meals" to meals,
            "meal_plan.allergies" to  allergies,
        )
}
