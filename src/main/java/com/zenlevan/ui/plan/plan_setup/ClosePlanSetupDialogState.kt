/*
 * Two-value state, CLOSE_PLAN_SETUP or NONE, for the plan setup close dialog.
 */
package com.zenlevan.ui.plan.plan_setup

enum class ClosePlanSetupDialogState {
    CLOSE_PLAN_SETUP,
    NONE
}
