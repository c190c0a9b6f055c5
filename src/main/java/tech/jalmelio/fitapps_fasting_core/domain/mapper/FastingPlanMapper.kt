/*
 * Converts a stored FastingPlanEntity into the domain FastingPlan, the reverse of
 * FastingPlanEntityMapper.
 */
package tech.jalmelio.fitapps_fasting_core.domain.mapper

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.torravel.fitapps_arch.mapper.Mapper

class FastingPlanMapper : Mapper<FastingPlanEntity, FastingPlan> {

    override fun map(from: FastingPlanEntity): FastingPlan {
        // Level strings are resolved with getByApiKey, so an unrecognised value such as "expert"
        // silently becomes INTERMEDIATE; the round trip keeps the level only for the three known
        // keys.
        return FastingPlan(
            id = from.id,
            fastingWindow = from.fastingWindow,
            eatingWindow = from.eatingWindow,
            level = PlanLevel.getByApiKey(from.level),
            eatingStartTime = from.eatingStartTime,
            eatingEndTime = from.eatingEndTime,
            isSelected = from.isSelected,
        )
    }
}
