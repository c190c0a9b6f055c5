package com.zenlevan.ui.plan

/**
 * Same target as planSettingsClickAction; callers pass the navigator first.
 */
val goalSetupAction = PlanScreenNavigator::navigateToPlanSettings
