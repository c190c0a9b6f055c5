/*
 * Passes a feedback object and the held Context to SendFeedbackWorker's startWork, so the caller
 * never talks to the worker directly.
 */
package tech.torravel.fitapps_nps.domain.interactor

import android.content.Context
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.worker.SendFeedbackWorker

class EnqueueSendFeedbackWorkerInteractor(
    private val context: Context
) {

    operator fun invoke(params: MutableFeedback) {
        SendFeedbackWorker.startWork(
            context = context,
            feedback = params
        )
    }
}
