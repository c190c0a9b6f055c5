/*
 * Holds one ingredient read from JSON: id and name override BaseIngredientApiModel, and cover is
 * extra.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IngredientApiModel(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String,
    @SerializedName("cover") val cover : String,
) : BaseIngredientApiModel()
