/*
 * Immutable holder for an equipment group's id, names, description and preview.
 */
package com.zenlevan.components.product.models

data class EquipmentGroupComponent(
    val id: Int,
    val internalName: String,
    val name: String,
    val description: String,
    val preview: String,
)
