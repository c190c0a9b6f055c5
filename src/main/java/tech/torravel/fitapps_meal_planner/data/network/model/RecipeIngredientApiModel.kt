/*
 * Holds one recipe ingredient as Gson reads it from JSON, binding each field to its snake_case
 * key.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Overrides id and name from BaseIngredientApiModel. Alternatives nests the same type and is
 * nullable, so a missing key leaves it null.
 */
data class RecipeIngredientApiModel(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("allergens") val allergens: List<String>,
    @SerializedName("measure") val measure: String,
    @SerializedName("measure_name") val measureName: String,
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("is_optional") val isOptional: Boolean,
    @SerializedName("position") val position: Int,
    @SerializedName("alternatives") val alternatives: List<RecipeIngredientApiModel>?
) : BaseIngredientApiModel()
