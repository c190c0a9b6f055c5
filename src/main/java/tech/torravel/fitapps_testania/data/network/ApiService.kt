/*
 * Declares the two Retrofit GET calls, one for the onboarding flow and one for a single screen's
 * data; both suspend and parse into API models.
 */
package tech.torravel.fitapps_testania.data.network

import retrofit2.http.GET
import retrofit2.http.Query
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

internal interface ApiService {
    @GET("get-flow")
    suspend fun getOnBoardingFlow(): TestaniaFlowApiModel

    /**
     * A null version leaves the query parameter out of the URL.
     */
    @GET("screen")
    suspend fun getScreenData(
        @Query("id") identifier: String,
        @Query("version") version: Int? = null,
    ): ScreenDataApiModel
}
