/*
 * Serializable equipment item in which preview is the only optional field.
 */
package com.zenlevan.workout.domain

import kotlinx.serialization.Serializable

@Serializable
data class Equipment(
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String?,
    val description: String
) {
    companion object {
        /**
         * One shared placeholder instance with empty preview and description.
         */
        val STUB = Equipment(0, "equipment", "Equipment", "", "")
    }
}
