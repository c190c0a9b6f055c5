/*
 * Adapts a NavController into a one-argument callback: each call hands the received
 * QuickReportSharedData and the held controller to VideoRoutes.QuickReport.navigate.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.VideoRoutes
import com.zenlevan.workout.ui.video.navigation.report_data.QuickReportSharedData

internal class QuickReportNavigation(private val navController: NavController) :
    (QuickReportSharedData) -> Unit {
    override fun invoke(quickReportSharedData: QuickReportSharedData) {
        VideoRoutes.QuickReport.navigate(navController, quickReportSharedData)
    }
}
