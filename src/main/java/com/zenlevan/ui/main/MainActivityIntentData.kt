package com.zenlevan.ui.main

/**
 * What MainActivity.start opens the main screen with; isFirstRun is set right after sign-up and
 * lets the guides internal flow run before the plan flow.
 */
data class MainActivityIntentData(
    val isFirstRun: Boolean = false,
)
