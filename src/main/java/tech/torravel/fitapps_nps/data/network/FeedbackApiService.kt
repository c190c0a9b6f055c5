/*
 * Retrofit interface for the feedback endpoint: one suspending POST that sends a list of requests
 * as the body and returns the raw response.
 */
package tech.torravel.fitapps_nps.data.network

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import tech.torravel.fitapps_nps.data.network.request.FeedbackRequest

interface FeedbackApiService {
    @POST(value = "/user/feedback")
    suspend fun sendFeedback(@Body body: List<FeedbackRequest>): Response<ResponseBody>
}
