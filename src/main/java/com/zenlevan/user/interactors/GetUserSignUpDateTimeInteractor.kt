/*
 * Reads the stored sign-up date-time once from user preferences through the data-store get
 * extension; the result may be null.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.UserPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

class GetUserSignUpDateTimeInteractor @Inject constructor(
    private val prefsManager: UserPrefsManager
) {
    suspend operator fun invoke(): LocalDateTime? {
        return prefsManager.userSignUpDateTime.get()
    }
}
