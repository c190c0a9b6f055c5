/*
 * Converts a domain Fasting into the local database FastingEntity; FastingMapper performs the
 * reverse conversion.
 */
package tech.jalmelio.fitapps_fasting_core.domain.mapper

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class FastingEntityMapper : Mapper<Fasting, FastingEntity> {

    override fun map(from: Fasting): FastingEntity {
        // Fields copy one to one; only fastDurationMillis changes name to fastDuration, and a null
        // id passes through unchanged.
        return FastingEntity(
            id = from.id,
            startFastingDate = from.startFastingDate,
            endFastingDate = from.endFastingDate,
            fastDuration = from.fastDurationMillis,
            fastingPlanId = from.fastingPlanId,
            emoji = from.emoji,
        )
    }
}
