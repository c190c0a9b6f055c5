/*
 * Watches app errors and treats a Retrofit HTTP 403 as a log-out: it records an analytics event,
 * resets the analytics user, then deletes the local user.
 */
package com.zenlevan.ui.main

import java.net.HttpURLConnection
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import tech.torravel.fitapps_core.data.AppError

class ForbiddenErrorCollector(
    private val activity: MainActivity,
) : FlowCollector<AppError> {
    override suspend fun emit(value: AppError) {
        currentCoroutineContext().ensureActive()
        val exception = value.throwable
        // Other status codes, and errors whose throwable is not an HttpException, are ignored.
        if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            activity.analyticTracker.trackEvent("user_log_out")
            activity.analyticTracker.resetUser()
            activity.mainViewModel.deleteLocalUser()
        }
    }
}
