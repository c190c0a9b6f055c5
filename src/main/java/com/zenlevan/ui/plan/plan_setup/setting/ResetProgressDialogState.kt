/*
 * Names the two reset-progress dialog states. The sample screen passes NONE to
 * TrainingPlanSetupContent.
 */
package com.zenlevan.ui.plan.plan_setup.setting

enum class ResetProgressDialogState {
    RESET_PROGRESS,
    NONE
}
