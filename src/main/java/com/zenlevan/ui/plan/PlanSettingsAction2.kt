package com.zenlevan.ui.plan

/**
 * Same target as planSettingsAction1; callers pass the navigator first.
 */
val planSettingsAction2 = PlanScreenNavigator::navigateToPlanSettings
