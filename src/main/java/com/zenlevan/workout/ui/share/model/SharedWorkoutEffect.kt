/*
 * One-off MVI effect requesting a share of the sticker and background files through a chosen
 * social app.
 */
package com.zenlevan.workout.ui.share.model

import java.io.File

import tech.torravel.fitapps_arch.mvi.MviEffect
import tech.torravel.fitapps_socialshare.SocialShareApp

internal sealed interface SharedWorkoutEffect : MviEffect {
    data class Share(
        val app: SocialShareApp,
        val sticker: File,
        val background: File
    ) : SharedWorkoutEffect
}
