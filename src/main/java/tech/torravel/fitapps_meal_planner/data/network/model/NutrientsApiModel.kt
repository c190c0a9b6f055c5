/*
 * Holds the nutrient amounts of one item as read from JSON, all as Double.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike the Int protein, carbs and fat in DietDetailApiModel, these fields can hold fractional
 * values.
 */
@Keep
data class NutrientsApiModel(
    @SerializedName("calories") val calories: Double,
    @SerializedName("fat") val fat: Double,
    @SerializedName("saturated_fat") val saturatedFat: Double,
    @SerializedName("carbs") val carbs: Double,
    @SerializedName("sugar") val sugar: Double,
    @SerializedName("fibre") val fibre: Double,
    @SerializedName("protein") val protein: Double,
    @SerializedName("salt") val salt: Double,
)
