/*
 * Shared progress limits: a maximum of 28 and a step of 1.
 */
package com.zenlevan.plan.utils

internal const val PROGRESS_MAX = 28

internal const val PROGRESS_STEP = 1
