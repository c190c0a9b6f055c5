/*
 * Turns a stored meal type entity into a MealWithName, keeping its slug and taking the entity's
 * localizedName as the name shown.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.domain.model.MealWithName

class MealWithNameMapper : Mapper<MealTypeEntity, MealWithName> {

    override fun map(from: MealTypeEntity): MealWithName {
        return MealWithName(
            slug = from.slug,
            name = from.localizedName
        )
    }
}
