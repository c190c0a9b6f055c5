/*
 * Turns a network cooking step into a domain CookingStep, copying position and text as they are,
 * without sorting or renumbering.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.CookingStepApiModel
import tech.torravel.fitapps_meal_planner.domain.model.CookingStep

class CookStepMapper : Mapper<CookingStepApiModel, CookingStep> {

    override fun map(from: CookingStepApiModel): CookingStep {
        return CookingStep(
            position = from.position,
            text = from.text
        )
    }
}
