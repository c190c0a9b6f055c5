package com.zenlevan.user.interactors

import android.content.Context
import com.zenlevan.user.data.UserPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_core_android.extention.appVersionName

/**
 * Use case to save the current app version name as the user's sign-up app version in UserPrefsManager
 * */
class UpdateUserSignUpVersionInteractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefManager: UserPrefsManager,
) {
    suspend operator fun invoke() {
        // Overwrites any stored value, so calling this after sign-up replaces the recorded version
        // with the currently installed one.
        prefManager.userSignUpAppVersionName.set(
            context.appVersionName
        )
    }
}
