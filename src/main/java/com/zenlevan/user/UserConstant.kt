/*
 * Holds fallback values and allowed input ranges for profile fields, with metric and imperial
 * bounds for weight and height. Imperial height is feet plus a 0 to 11 part.
 */
package com.zenlevan.user

internal const val DEFAULT_AGE = 20

internal const val DEFAULT_HEIGHT = 165.0
internal const val DEFAULT_WEIGHT = 60.0

internal const val STEP_GOAL_MIN_VALUE = 1_000
internal const val STEP_GOAL_MAX_VALUE = 30_000
/**
 * From 1,000 to 30,000 in steps of 500 gives 59 selectable goals.
 */
internal const val STEP_GOAL_STEP_VALUE = 500

internal const val KG_MIN_WEIGHT = 19.0
internal const val KG_MAX_WEIGHT = 149.0
internal const val LBS_MIN_WEIGHT = 42.0
internal const val LBS_MAX_WEIGHT = 329.0

internal const val CM_MIN_HEIGHT = 122.0
internal const val CM_MAX_HEIGHT = 241.0
internal const val FT_MIN_HEIGHT = 4.0
internal const val FT_MAX_HEIGHT = 7.0
internal const val FT_FRACTION_MIN_HEIGHT = 0
internal const val FT_FRACTION_MAX_HEIGHT = 11

internal const val MIN_AGE = 16
internal const val MAX_AGE = 100
