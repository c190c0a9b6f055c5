/*
 * Room result row pairing a portion with its goal from a join; the two embedded entities have no
 * column names in common, so no prefix is needed.
 */
package com.zenlevan.water_tracker.data.db.projection

import androidx.room.Embedded
import com.zenlevan.water_tracker.data.db.models.WaterGoalEntity
import com.zenlevan.water_tracker.data.db.models.WaterPortionEntity

class WaterPortionAndGoalProjection {
    @Embedded
    lateinit var portion: WaterPortionEntity

    @Embedded
    lateinit var goal: WaterGoalEntity
}
