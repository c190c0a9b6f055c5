/*
 * Builds domain meal settings from a stored entity, resolving its saved meal keys against the
 * known meal types passed in Params.
 */
package com.zenlevan.domain.mapper

import com.zenlevan.data.local.db.persistence.entity.MealSettingsEntity
import com.zenlevan.domain.model.meal_planer.MealSettings
import com.zenlevan.domain.model.meal_planer.MealType
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class MealSettingsMapper @Inject constructor() :
    Mapper<MealSettingsMapper.Params, MealSettings>  {

    data class Params(
        val entity: MealSettingsEntity,
        val allMeals: List<MealType>,
    )

    override fun map(from: Params): MealSettings {
        /**
         * Unknown keys are dropped and the entity's order is kept, so keys [a, x, b] with types
         * for a and b give [a, b].
         */
        return MealSettings(
            meals = from.entity.meals
                .mapNotNull { meal -> from.allMeals.find { it.key == meal } }
        )
    }
}
