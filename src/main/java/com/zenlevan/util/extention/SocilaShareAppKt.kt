/*
 * Maps each social share target to its title string resource.
 */
package com.zenlevan.util.extention

import androidx.annotation.StringRes

import common.R

import tech.torravel.fitapps_socialshare.SocialShareApp

@get:StringRes
val SocialShareApp.title: Int
    get() = when (this) {
        SocialShareApp.FACEBOOK -> R.string.workout_share_facebook
        SocialShareApp.INSTAGRAM -> R.string.workout_share_instagram
    }
