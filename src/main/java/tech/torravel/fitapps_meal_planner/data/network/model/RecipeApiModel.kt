/*
 * Describes one recipe as the recipe API returns it in JSON, so that Gson can fill it by
 * reflection. Each @SerializedName ties a snake_case JSON key to a property. The overridden
 * properties meet the shared BaseRecipeApiModel contract, so other code can handle this type
 * through that base.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key serving_count goes into servingSize, not a property of that name.
 * recommendedServingSize is the only property outside the base type, and it stays null when its
 * key is missing, as mealType does.
 */
data class RecipeApiModel(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("name")
    override val name: String,
    @SerializedName("service_name")
    override val serviceName: String,
    @SerializedName("cover")
    override val cover: String,
    @SerializedName("meal_type")
    override val mealType: String?,
    @SerializedName("cooking_level")
    override val cookingLevel: String,
    @SerializedName("cooking_time")
    override val cookingTime: Long,
    @SerializedName("default_serving_size")
    override val defaultServingSize: Int,
    @SerializedName("nutrients")
    override val nutrients: NutrientsApiModel,
    @SerializedName("is_favourite")
    override val isFavourite: Boolean,
    @SerializedName("updated_at")
    override val updatedAt: String,
    @SerializedName("serving_name")
    override val servingName: String,
    @SerializedName("serving_weight")
    override val servingWeight: Float,
    @SerializedName("serving_count")
    override val servingSize: Float,
    @SerializedName("recommended_serving_size")
    val recommendedServingSize: Int?
) : BaseRecipeApiModel()
