/*
 * Seeds the default fasting plans: it reads them from assets, maps them to entities and saves them
 * through the repository.
 */
package tech.torravel.fitapps_fasting.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo
import tech.torravel.fitapps_fasting.data.repository.FastingRepository

class InitFastingPlansInteractor(
    private val repository: FastingRepository,
    private val plansMapper: Mapper<FastingPlanPojo, FastingPlanEntity>,
) {
    suspend operator fun invoke() {
        // The early return makes repeated calls do nothing once any plan row exists, so assets are
        // not read again.
        if (!repository.isNeedInitFastingPlans()) return

        val plansPojo = repository.getFastingPlansFromAssets()

        val plans = plansMapper.map(plansPojo)

        repository.saveDefaultFastingPlans(plans)
    }
}
