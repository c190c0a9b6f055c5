/*
 * Copies the four nullable web analytics fields one-to-one from the network model into the domain
 * model, passing nulls through unchanged; it has no dependencies to inject.
 */
package com.zenlevan.user.mapper

import com.zenlevan.user.model.WebUserAnalytics
import com.zenlevan.user.network.model.WebAnalyticsApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WebUserAnalyticsMapper @Inject constructor() : Mapper<WebAnalyticsApiModel, WebUserAnalytics> {
    override fun map(from: WebAnalyticsApiModel): WebUserAnalytics {
        return WebUserAnalytics(
            branch = from.branch,
            testName = from.testName,
            gender = from.gender,
            abTestName = from.abTestName
        )
    }
}
