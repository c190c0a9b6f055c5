/*
 * Looks up the device's Android ID and its advertising ID on a background dispatcher and returns
 * both as a pair, with the device ID first.
 */
package com.zenlevan.domain.interactors

import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdProvider
import javax.inject.Inject

class GetDeviceAndAdvertisingIdInteractor @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Moved to the IO dispatcher because both lookups go through the content resolver or an
     * external provider and should not block the caller's thread.
     */
    suspend operator fun invoke() = withContext(context = Dispatchers.IO) {
        val deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val advertisingId = AdvertisingIdProvider(context = context).getAdvertisingId()
        return@withContext deviceId to advertisingId
    }
}
