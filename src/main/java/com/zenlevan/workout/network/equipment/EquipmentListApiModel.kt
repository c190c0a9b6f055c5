/*
 * Decodes the JSON "equipment" array, matched by property name, into EquipmentApiModel entries.
 */
package com.zenlevan.workout.network.equipment

import kotlinx.serialization.Serializable

@Serializable
data class EquipmentListApiModel(val equipment: List<EquipmentApiModel>)
