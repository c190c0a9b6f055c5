/*
 * Copies a network VitaminApiModel's id, name and description one-to-one into the domain Vitamin,
 * with no conversion or checks.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.VitaminApiModel
import tech.torravel.fitapps_meal_planner.domain.model.Vitamin

class VitaminMapper : Mapper<VitaminApiModel, Vitamin> {

    override fun map(from: VitaminApiModel) = Vitamin(
        id = from.id,
        name = from.name,
        description = from.description
    )
}
