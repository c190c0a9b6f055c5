/*
 * Lists the plan setup entry points, and pairs each one with a fixed event string id.
 */
package com.zenlevan.ui.plan.plan_setup

enum class PlanSetupSource(val eventStringId: String) {
    PLAN_SETUP_SOURCE(eventStringId="plan_setup"),
    PLAN_ADJUST_SOURCE(eventStringId="plan_adjust"),
    QUICK_ADJUST_SOURCE(eventStringId="quick_adjust");
}
