/*
 * Base type for ingredient models, requiring only a name.
 */
package tech.torravel.fitapps_meal_planner.domain.model

abstract class BaseIngredient {
    abstract val name: String
}
