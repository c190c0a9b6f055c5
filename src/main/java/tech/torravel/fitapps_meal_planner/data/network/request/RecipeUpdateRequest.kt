package tech.torravel.fitapps_meal_planner.data.network.request

import com.google.gson.annotations.SerializedName

/** Sets the favourite flag of a recipe. */
internal data class RecipeUpdateRequest(

    @SerializedName("recipe_id")
    val recipeId: Int,

    @SerializedName("is_favourite")
    val isFavourite: Boolean

)
