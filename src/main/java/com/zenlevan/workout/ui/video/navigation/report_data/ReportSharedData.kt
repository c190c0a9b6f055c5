/*
 * Lets each report data type supply its own analytics parameter map, whose values may be null.
 */
package com.zenlevan.workout.ui.video.navigation.report_data

interface ReportSharedData {
    fun toAnalyticsParams(): Map<String, Any?>
}
