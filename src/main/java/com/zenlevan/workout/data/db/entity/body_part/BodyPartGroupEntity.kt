/*
 * Holds a body part group whose members are listed as integer ids in bodyParts.
 */
package com.zenlevan.workout.data.db.entity.body_part

data class BodyPartGroupEntity(
    val id: Int,
    val internalName: String,
    val bodyParts: List<Int>,
    val name: String,
    val preview: String
) {
    companion object {
        /**
         * Same string as the id property's name.
         */
        const val ID_PK = "id"
    }
}
