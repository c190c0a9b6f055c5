/*
 * Decides whether the progress tab shows a badge: never once the repository reports the tab as
 * opened, otherwise whatever IsExistingUserInteractor returns.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.insight.repository.InsightRepository
import com.zenlevan.user.interactors.IsExistingUserInteractor
import javax.inject.Inject

class IsNeedShowProgressTabBadgeInteractor @Inject constructor(
    private val insightRepository: InsightRepository,
    private val isExistingUserInteractor: IsExistingUserInteractor,
) {
    suspend operator fun invoke(): Boolean = when {
        insightRepository.isUserOpenedProgressTab() -> false
        else -> isExistingUserInteractor()
    }
}
