/*
 * Abstract base giving ingredient models a shared integer id and name.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

abstract class BaseIngredientApiModel {
    abstract val id: Int
    abstract val name: String
}
