/*
 * Converts a domain FastingPlan into the FastingPlanEntity row, copying fields directly except the
 * level enum.
 */
package tech.jalmelio.fitapps_fasting_core.domain.mapper

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.mapper.Mapper

class FastingPlanEntityMapper : Mapper<FastingPlan, FastingPlanEntity> {

    override fun map(from: FastingPlan): FastingPlanEntity {
        // The level is stored as its apiKey string, e.g. ADVANCED becomes "advanced", which
        // FastingPlanMapper reads back through PlanLevel.getByApiKey.
        return FastingPlanEntity(
            id = from.id,
            fastingWindow = from.fastingWindow,
            eatingWindow = from.eatingWindow,
            level = from.level.apiKey,
            eatingStartTime = from.eatingStartTime,
            eatingEndTime = from.eatingEndTime,
            isSelected = from.isSelected
        )
    }
}
