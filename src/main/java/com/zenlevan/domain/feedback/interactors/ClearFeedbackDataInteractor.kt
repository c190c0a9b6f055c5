/*
 * Clears stored feedback state inside one suspend call, first the NPS library's local data through
 * its interactor and then this app's feedback preferences, each awaited in turn.
 */
package com.zenlevan.domain.feedback.interactors

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager

import javax.inject.Inject

import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor

class ClearFeedbackDataInteractor @Inject constructor(
    private val deleteLocalNpsDataInteractor: DeleteLocalNpsDataInteractor,
    private val feedbackPrefsManager: FeedbackPrefsManager,
) {
    suspend operator fun invoke() {
        deleteLocalNpsDataInteractor()
        feedbackPrefsManager.clearAll()
    }
}
