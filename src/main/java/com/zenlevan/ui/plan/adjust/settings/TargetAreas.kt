/*
 * Holds an optional whole-body group plus the list of offered groups, with a STUB instance built
 * from BodyPartGroup.STUB.
 */
package com.zenlevan.ui.plan.adjust.settings

import com.zenlevan.workout.domain.BodyPartGroup

data class TargetAreas(
    val totalBody: BodyPartGroup?,
    val available: List<BodyPartGroup>
) {
    companion object {
        val STUB = TargetAreas(
            totalBody = BodyPartGroup.STUB,
            available = buildList {
                repeat(3) { BodyPartGroup.STUB }
            }
        )
    }
}
