/*
 * Sets how many days of water tracking are shown at once, seven.
 */
package com.zenlevan.water_tracker.util

internal const val WATER_TRACKER_DAYS_SHOWED = 7
