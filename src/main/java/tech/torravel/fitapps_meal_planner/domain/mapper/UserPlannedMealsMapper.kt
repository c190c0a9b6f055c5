/*
 * Turns a joined planned-meal projection into UserPlannedMeals, taking date, meal type and
 * position from its data part and handing the attached recipe entity to a RecipeFromEntityMapper.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDate

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.projection.UserPlannedMealsProjection
import tech.torravel.fitapps_meal_planner.domain.model.UserPlannedMeals

class UserPlannedMealsMapper : Mapper<UserPlannedMealsProjection, UserPlannedMeals> {

    /**
     * One nested mapper instance is created with this mapper and reused on every call.
     */
    private val mapper = RecipeFromEntityMapper()

    /**
     * The stored index becomes position, and date text that is not ISO year-month-day makes
     * parsing throw.
     */
    override fun map(from: UserPlannedMealsProjection) =
        UserPlannedMeals(
            date = LocalDate.parse(from.data.date),
            mealType = from.data.mealType,
            position = from.data.index,
            recipe = mapper.map(from.recipeEntity)
        )
}
