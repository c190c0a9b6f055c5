/*
 * Adds common headers to every outgoing OkHttp request before passing it down the chain: locale,
 * protocol version, platform id, client version, language, API key and time zone in two forms. The
 * user token and device id come from UserDataRepository. That repository is behind a Provider, so
 * it is resolved only when a request runs. Its data is read synchronously on the request's thread.
 */
package com.zenlevan.data.network.interceptors

import com.zenlevan.core.models.Platform
import com.zenlevan.user.repository.UserDataRepository
import tech.torravel.fitapps_core.extention.timeZoneInHours
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderInterceptor @Inject constructor(
    private val userDataRepository: Provider<UserDataRepository>,
) : Interceptor {
    /**
     * These are the header names; their values are set in intercept.
     */
    companion object {
        private const val CLIENT_VERSION = "client-version"
        private const val DEVICE_ID = "device-id"
        private const val LANGUAGE = "language"
        private const val LOCALE = "locale"
        private const val PLATFORM = "platform"
        private const val TIMEZONE = "timezone"
        private const val TIMEZONE_STRING = "timezone-string"
        private const val TOKEN = "token"
        private const val VERSION = "version"
        private const val X_API_KEY = "x-api-key"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder copies the incoming request, so the original stays unchanged. addHeader
        // appends, so a header of the same name that is already present is kept alongside the new
        // one.
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(LOCALE, Locale.getDefault().toString())
        requestBuilder.addHeader(VERSION, "5")
        requestBuilder.addHeader(PLATFORM, Platform.ANDROID.id.toString())
        requestBuilder.addHeader(CLIENT_VERSION, "10.1.6")
        requestBuilder.addHeader(LANGUAGE, Locale.getDefault().language)
        requestBuilder.addHeader(X_API_KEY, "YOUR_API_KEY")
        // This header sends the numeric offset from timeZoneInHours, while the next sends the zone
        // id, for example Europe/Berlin.
        requestBuilder.addHeader(TIMEZONE, Calendar.getInstance().timeZoneInHours().toString())
        requestBuilder.addHeader(TIMEZONE_STRING, TimeZone.getDefault().id)

        // The first value of the pair is the optional token and the second is the device id.
        val userDataPair = userDataRepository.get().getUserHeaderDataBlocking()
        // When the token is null the header is skipped, so the request is still sent without
        // authentication.
        userDataPair.first?.let { token ->
            requestBuilder.addHeader(TOKEN, token)
        }
        requestBuilder.addHeader(DEVICE_ID, userDataPair.second)

        return chain.proceed(requestBuilder.build())
    }
}
