/*
 * Holds one diet's full record as read from JSON. It overrides the eleven fields it shares with
 * BaseDietApiModel and adds the about text, ingredients to include and exclude, vitamins, and
 * items to avoid.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DietDetailApiModel(
    @SerializedName("id") override val id : Int,
    @SerializedName("service_name") override val serviceName: String,
    @SerializedName("name") override val name: String,
    @SerializedName("description") override val description : String,
    @SerializedName("cover") override val cover : String,
    @SerializedName("generic_cover") override val genericCover : String?,
    @SerializedName("protein") override val protein : Int,
    @SerializedName("carbs") override val carbs : Int,
    @SerializedName("fat") override val fat : Int,
    @SerializedName("updated_at") override val updatedAt: String,
    @SerializedName("is_active") override val isActive: Boolean,
    @SerializedName("about") val about: String,
    @SerializedName("ingredients_include") val ingredientsInclude : List<IngredientApiModel>,
    @SerializedName("ingredients_exclude") val ingredientsExclude : List<IngredientApiModel>,
    @SerializedName("vitamins") val vitamins : List<VitaminApiModel>,
    @SerializedName("avoid") val avoid : List<String>,
) : BaseDietApiModel()
