/*
 * Sends one feedback entry through the API service and reports whether the response was
 * successful.
 */
package tech.torravel.fitapps_nps.data.repository

import tech.torravel.fitapps_nps.data.network.FeedbackApiService
import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest

class FeedbackRepository(
    private val apiService: FeedbackApiService
){

    suspend fun sendFeedback(body: FeedbackRequest): Boolean {
        // The service takes a list, so the single entry is wrapped in one.
        val response = apiService.sendFeedback(listOf(body))
        return response.isSuccessful
    }
}
