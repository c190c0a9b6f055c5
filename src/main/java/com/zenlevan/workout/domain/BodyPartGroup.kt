/*
 * Holds a serializable group of body parts, referenced by integer ids, with internal and display
 * names and a preview string; the companion adds an id constant and an empty placeholder group.
 */
package com.zenlevan.workout.domain

import kotlinx.serialization.Serializable

@Serializable
data class BodyPartGroup(
    val id: Int,
    val internalName: String,
    val name: String,
    val preview: String,
    val bodyPartIds: List<Int>,
) {
    companion object {
        const val TOTAL_BODY_ID = 5
        // Placeholder "total body" group with no body parts.
        val STUB = BodyPartGroup(
            id = 0,
            internalName = "total_body",
            name = "TotalBody",
            preview = "",
            bodyPartIds = emptyList()
        )
    }
}
