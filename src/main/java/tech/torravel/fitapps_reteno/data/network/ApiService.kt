/*
 * Declares the Retrofit endpoints, relative to the base URL set by ApiServiceFactory, for posting
 * a contact, sending one event and updating an interaction status. Only postContact returns the
 * raw Response so the caller can check the HTTP status itself; the other two return nothing, so
 * Retrofit throws an HttpException on a non-2xx reply.
 */
package tech.torravel.fitapps_reteno.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.torravel.fitapps_reteno.data.model.ContactApiModel
import tech.torravel.fitapps_reteno.data.model.RetenoContactApiModel
import tech.torravel.fitapps_reteno.data.model.UpdateStatusApiModel
import tech.torravel.fitapps_reteno.data.model.event.EventApiModel

internal interface ApiService {
    /**
     * Create or update Contact
     */
    @POST("contact")
    suspend fun postContact(@Body contact: ContactApiModel): Response<RetenoContactApiModel>

    /**
     * Send one event
     */
    @POST("event")
    suspend fun generateEvent(@Body contact: EventApiModel)

    /**
     * Update an in-app interaction status
     */
    @PUT("interactions/{interaction_id}/status")
    suspend fun updateInteractionStatus(
        @Path("interaction_id") id: String,
        @Body request: UpdateStatusApiModel
    )
}
