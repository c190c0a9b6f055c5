/*
 * Reports an existing user only when the stored sign-up date is not today and the stored sign-up
 * app version differs from the running app's version.
 */
package com.zenlevan.user.interactors

import android.content.Context
import com.zenlevan.core.extensions.isToday
import com.zenlevan.user.data.UserPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.Version
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.extention.appVersionName

class IsExistingUserInteractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefManager: UserPrefsManager,
) {
    suspend operator fun invoke(): Boolean {
        // No stored sign-up date counts as today, so the result is then false.
        val nonToday = (prefManager.userSignUpDateTime.get()?.isToday() ?: true).not()
        // A missing stored version never equals the current one.
        val differentVersion = prefManager.userSignUpAppVersionName.get()
            ?.let { Version(it) } != Version(context.appVersionName)
        // Existing user: signed up on another day AND on another app version.
        return nonToday && differentVersion
    }
}
