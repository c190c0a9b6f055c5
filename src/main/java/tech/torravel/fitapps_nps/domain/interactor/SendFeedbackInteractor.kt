/*
 * Sends user feedback and returns the repository's Boolean result. It reads the app name from the
 * suspending config provider and the version name from the context, then maps the feedback into a
 * request.
 */
package tech.torravel.fitapps_nps.domain.interactor

import android.content.Context

import tech.torravel.fitapps_core_android.extention.getAppVersionName
import tech.torravel.fitapps_nps.data.repository.FeedbackRepository
import tech.torravel.fitapps_nps.domain.mapper.toFeedbackRequest
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.NpsConfig

class SendFeedbackInteractor(
    private val repository: FeedbackRepository,
    private val context: Context,
    private val npsConfigProvider: suspend () -> NpsConfig
) {
    suspend operator fun invoke(feedback: MutableFeedback): Boolean {
        // The provider is called again on every invocation, so each send uses the current config
        // rather than a cached one.
        val appName = npsConfigProvider().appName
        val request = feedback.toFeedbackRequest(
            appName = appName,
            appVersionName = context.getAppVersionName()
        )
        return repository.sendFeedback(request)
    }
}
