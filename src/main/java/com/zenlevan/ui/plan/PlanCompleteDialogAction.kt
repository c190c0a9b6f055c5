/*
 * Unbound reference to PlanViewModel::showPlanCompleteDialog; callers pass the view model as
 * receiver.
 */
package com.zenlevan.ui.plan

val planCompleteDialogAction = PlanViewModel::showPlanCompleteDialog
