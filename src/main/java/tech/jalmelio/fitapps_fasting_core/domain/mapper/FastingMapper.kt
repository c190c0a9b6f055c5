/*
 * Converts a stored FastingEntity back into the domain Fasting, mirroring FastingEntityMapper
 * field for field.
 */
package tech.jalmelio.fitapps_fasting_core.domain.mapper

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.torravel.fitapps_arch.mapper.Mapper

class FastingMapper : Mapper<FastingEntity, Fasting> {

    override fun map(from: FastingEntity): Fasting {
        // fastDuration becomes fastDurationMillis with no unit conversion, so the entity value is
        // taken as milliseconds.
        return Fasting(
            id = from.id,
            startFastingDate = from.startFastingDate,
            endFastingDate = from.endFastingDate,
            fastDurationMillis = from.fastDuration,
            fastingPlanId = from.fastingPlanId,
            emoji = from.emoji,
        )
    }
}
