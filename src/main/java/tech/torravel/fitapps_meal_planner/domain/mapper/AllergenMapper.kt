/*
 * Turns a network allergen into the domain Allergen by copying slug, name and preview unchanged,
 * with no checks or defaults applied.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.AllergenApiModel
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

class AllergenMapper : Mapper<AllergenApiModel, Allergen> {

    override fun map(from: AllergenApiModel): Allergen {
        return Allergen(
            slug = from.slug,
            name = from.name,
            preview = from.preview
        )
    }
}
