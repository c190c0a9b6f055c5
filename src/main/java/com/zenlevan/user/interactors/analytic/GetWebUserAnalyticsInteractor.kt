/*
 * Reads web user analytics from the repository and maps them only when at least one of branch,
 * gender, testName or abTestName is set, otherwise returns null.
 */
package com.zenlevan.user.interactors.analytic

import com.zenlevan.user.mapper.WebUserAnalyticsMapper
import com.zenlevan.user.model.WebUserAnalytics
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject

class GetWebUserAnalyticsInteractor @Inject constructor(
    private val dataRepository: UserDataRepository,
    private val webUserAnalyticsMapper: WebUserAnalyticsMapper
) {

    suspend operator fun invoke(): WebUserAnalytics? {
        // Any exception thrown by the repository or the mapper is caught here and becomes null, so
        // callers get null instead of a failure.
        return runCatching {
            dataRepository.getWebUserAnalytics()
                .takeIf {
                    it.branch != null ||
                            it.gender != null ||
                            it.testName != null ||
                            it.abTestName != null
                }
                ?.let { webUserAnalyticsMapper.map(it) }
        }.getOrNull()
    }
}
