/*
 * Shared compile-time constants: a dev-build flag, log tags, unit labels for height and weight,
 * numeric bounds and defaults, and argument keys.
 */
package com.zenlevan.util

const val IS_DEV_BUILD = false

const val LOG_TAG_ANALYTIC = "ZenleVanAnalytics"
const val LOG_TAG_NETWORK = "NETWORK"

const val DISABLED_DAY_COUNT = 5
const val DEFAULT_SERVING_SIZE = 1
const val HEIGHT_METRIC = "cm"
const val HEIGHT_IMPERIAL = "inch"
const val WEIGHT_METRIC = "kg"
const val WEIGHT_IMPERIAL = "lbs"
const val FRACTION_MIN_VALUE = 0
const val FRACTION_MAX_VALUE = 9

const val ARG_IS_PAYMENT_SCREEN = "arg_is_payment_screen"
const val ARG_SET_UP_PROGRESS_ENABLE = "arg_set_up_progress_enable"
const val ARG_SET_UP_PERCENT = "arg_set_up_percent"
