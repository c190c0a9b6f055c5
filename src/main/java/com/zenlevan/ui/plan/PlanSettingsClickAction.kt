/*
 * Unbound reference to PlanScreenNavigator::navigateToPlanSettings; callers pass the navigator as
 * receiver.
 */
package com.zenlevan.ui.plan

val planSettingsClickAction = PlanScreenNavigator::navigateToPlanSettings
