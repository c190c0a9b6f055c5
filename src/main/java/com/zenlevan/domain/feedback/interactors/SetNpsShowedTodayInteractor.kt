/*
 * Writes the showedNpsToday preference that NeedShowNpsNewWaveInteractor reads, and while it is
 * true that check returns false.
 */
package com.zenlevan.domain.feedback.interactors

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager

import javax.inject.Inject

import tech.torravel.fitapps_core_android.data_store.set

class SetNpsShowedTodayInteractor @Inject constructor(
    private val feedbackPrefsManager: FeedbackPrefsManager,
) {
    suspend operator fun invoke(isShow: Boolean) {
        feedbackPrefsManager.showedNpsToday.set(isShow)
    }
}
