/*
 * Gson-serialized body listing planned main meals, each naming a date, a meal type and a recipe
 * id.
 */
package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Meals to set in the user's plan.
 */
internal data class UserPlanUpdateRequest(

    @SerializedName("main_meals")
    val mainMeals: List<UserMeal>

) {
    /**
     * One plan slot; date and mealType go out as plain strings with no format checks here.
     */
    data class UserMeal(

        @SerializedName("date")
        val date: String,
        @SerializedName("meal_type")
        val mealType: String,
        @SerializedName("recipe_id")
        val recipeId: Int
    )
}
