/*
 * Names where a plan setting came from, each with a stable string key.
 */
package com.zenlevan.ui.plan.adjust

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PlanAdjustSettingSource(override val key: String) : EnumWithKey {
    PLAN_CARD("plan_card"),
    PLAN_ADJUST("plan_adjust")
}
