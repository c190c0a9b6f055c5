/*
 * Records when the app moved to background; NeedClearSessionTypeInteractor measures elapsed time
 * from this value and treats a missing value as not expired.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import tech.torravel.fitapps_core_android.data_store.set
import java.time.LocalDateTime
import javax.inject.Inject

internal class SaveSessionMoveToBackgroundDateTimeInteractor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
) {
    suspend operator fun invoke(dateTime: LocalDateTime?) {
        userPrefsManager.sessionMoveToBackgroundDateTime.set(dateTime)
    }
}
