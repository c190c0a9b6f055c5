/*
 * Returns the branch of the repository's web user analytics, or an empty string when that branch
 * is null.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject

class GetUserWebBranchName @Inject constructor(
    private val userDataRepository: UserDataRepository,
) {
    suspend operator fun invoke(): String {
        return userDataRepository.getWebUserAnalytics().branch ?: ""
    }
}
