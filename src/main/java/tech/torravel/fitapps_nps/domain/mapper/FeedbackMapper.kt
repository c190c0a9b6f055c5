/*
 * Builds the network request from a feedback object, adding device and locale details read at call
 * time.
 */
package tech.torravel.fitapps_nps.domain.mapper

import android.os.Build

import java.util.Locale

import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest
import tech.torravel.fitapps_nps.domain.model.MutableFeedback

internal fun MutableFeedback.toFeedbackRequest(
    appVersionName: String,
    appName: String,
): FeedbackRequest {
    return FeedbackRequest(
        appName = appName,
        appVersion = appVersionName,
        period = period,
        rating = rating,
        platform = if (Build.BRAND != "huawei") {
            "android"
        } else {
            "huawei"
        },
        type = type.key,
        deviceType = "${Build.BRAND} ${Build.MODEL}",
        consentReceived = consentReceived,
        message = message,
        locale = Locale.getDefault().language,
        email = email,
        tags = tags
    )
}
