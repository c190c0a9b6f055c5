/*
 * Maps one asset plan record to a database entity, always with id 0.
 */
package tech.torravel.fitapps_fasting.domain.mapper

import java.time.LocalTime
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo

internal class FastingPlanPojoMapper(
    private val defaultPlanFastingWindow: Int
) : Mapper<FastingPlanPojo, FastingPlanEntity> {
    override fun map(from: FastingPlanPojo): FastingPlanEntity {
        return FastingPlanEntity(
            id = 0,
            fastingWindow = from.fastingWindow,
            eatingWindow = from.eatingWindow,
            level = PlanLevel.planLevelFromInt(from.level),
            eatingStartTime = LocalTime.parse(from.eatingStartTime),
            eatingEndTime = LocalTime.parse(from.eatingEndTime),
            isSelected = from.fastingWindow == defaultPlanFastingWindow,
        )
    }
}
