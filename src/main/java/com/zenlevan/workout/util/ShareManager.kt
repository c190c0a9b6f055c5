/*
 * Builds one ShareManager from the host activity and keeps it across recompositions. remember has
 * no keys, so it is never rebuilt, and a host that is not a FragmentActivity throws
 * ClassCastException.
 */
package com.zenlevan.workout.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import tech.torravel.fitapps_core_android.extention.findActivity
import tech.torravel.fitapps_socialshare.ShareManager

@Composable
public fun rememberShareManager(): ShareManager {
    val context = LocalContext.current

    return remember {
        ShareManager(
            activity = context.findActivity() as FragmentActivity,
            facebookAppId = "YOUR_FACEBOOK_APP_ID"
        )
    }
}
