/*
 * Shared constants for an animation length in milliseconds and a default step goal.
 */
package com.zenlevan.core.utils

const val AnimationDurationMillis = 700
const val STEP_GOAL_DEFAULT_VALUE = 10_000
