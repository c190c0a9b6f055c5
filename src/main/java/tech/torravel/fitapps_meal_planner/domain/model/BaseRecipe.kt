/*
 * Declares the fields recipe models must provide: identity, serving details, nutrients, cooking
 * level and time, and a favourite flag.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

import tech.torravel.fitapps_meal_planner.domain.model.filter.CookLevel

abstract class BaseRecipe {
    abstract val id: Int
    abstract val serviceName: String
    abstract val name: String
    /**
     * Only cover, servingWeight and mealType are nullable here, so implementations may leave these
     * three absent.
     */
    abstract val cover: String?
    abstract val servingSize: Float
    abstract val servingName: String
    abstract val servingWeight: Float?
    abstract val mealType: String?
    abstract val updatedAt: LocalDateTime
    abstract val isFavourite: Boolean
    abstract val nutrients: Nutrients
    abstract val defaultServingSize: Int
    abstract val cookLevel: CookLevel
    abstract val cookingTimeMinutes: Long
}
