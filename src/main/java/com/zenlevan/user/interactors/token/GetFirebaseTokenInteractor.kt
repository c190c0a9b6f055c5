/*
 * Fetches the Firebase Cloud Messaging registration token, suspending until the Firebase task
 * completes; await rethrows the task's failure as an exception.
 */
package com.zenlevan.user.interactors.token

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import com.zenlevan.core.SdkVersion
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import tech.torravel.fitapps_core_android.extention.checkPermission

class GetFirebaseTokenInteractor @Inject constructor(
    @param: ApplicationContext private val context: Context
) {
    suspend operator fun invoke(): String? {
        // On Android 13 and later, POST_NOTIFICATIONS is a runtime permission; without it no token
        // is requested and null is returned.
        if (SdkVersion.isAtLeastAndroid13() && !context.checkPermission(POST_NOTIFICATIONS)) {
            return null
        }
        return FirebaseMessaging.getInstance().token.await()
    }
}
