/*
 * Adapts a NavController into a one-argument callback: each call hands the received
 * MusicAppsSharedData and the held controller to VideoRoutes.MusicApps.navigate.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

import com.zenlevan.workout.ui.video.navigation.MusicAppsSharedData
import com.zenlevan.workout.ui.video.navigation.VideoRoutes

internal class MusicAppsNavigation(private val navController: NavController) :
    (MusicAppsSharedData) -> Unit {
    override fun invoke(musicAppData: MusicAppsSharedData) {
        VideoRoutes.MusicApps.navigate(navController, musicAppData)
    }
}
