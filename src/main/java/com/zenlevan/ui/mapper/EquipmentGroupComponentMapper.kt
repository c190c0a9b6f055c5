/*
 * Converts a domain EquipmentGroup into an EquipmentGroupComponent with the same id, names,
 * description and preview; the mapper keeps no state, so one injected instance can map any number
 * of groups.
 */
package com.zenlevan.ui.mapper

import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.workout.domain.EquipmentGroup
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentGroupComponentMapper @Inject constructor() : Mapper<EquipmentGroup, EquipmentGroupComponent> {

    /**
     * Copies fields one for one.
     */
    override fun map(from: EquipmentGroup): EquipmentGroupComponent {
        return EquipmentGroupComponent(
            id = from.id,
            internalName = from.internalName,
            name = from.name,
            description = from.description,
            preview = from.preview
        )
    }
}
