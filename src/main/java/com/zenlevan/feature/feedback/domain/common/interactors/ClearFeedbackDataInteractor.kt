/*
 * Wipes all stored feedback preferences by delegating to FeedbackPrefsManager.clearAll, and is
 * called like a suspending function.
 */
package com.zenlevan.feature.feedback.domain.common.interactors

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import javax.inject.Inject

class ClearFeedbackDataInteractor @Inject constructor(
    private val feedbackPrefsManager: FeedbackPrefsManager,
) {
    suspend operator fun invoke() {
        feedbackPrefsManager.clearAll()
    }
}
