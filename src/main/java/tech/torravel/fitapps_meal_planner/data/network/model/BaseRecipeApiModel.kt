/*
 * Abstract recipe fields, including serving data and nutrients, shared by recipe API models.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

abstract class BaseRecipeApiModel {
    abstract val id: Int
    abstract val serviceName: String
    abstract val name: String
    abstract val cover: String
    abstract val cookingTime: Long
    abstract val cookingLevel: String
    abstract val defaultServingSize: Int
    abstract val servingSize: Float
    abstract val servingWeight: Float
    abstract val servingName: String
    /**
     * mealType and updatedAt are nullable, unlike the other recipe fields.
     */
    abstract val mealType: String?
    abstract val isFavourite: Boolean
    abstract val updatedAt: String?
    abstract val nutrients: NutrientsApiModel
}
