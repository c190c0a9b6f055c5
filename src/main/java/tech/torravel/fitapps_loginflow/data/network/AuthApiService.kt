/*
 * Declares the suspending Retrofit POST calls for sign-in, password restore and password change,
 * each taking its URL path from the caller instead of fixing it in the annotation. Only signIn
 * returns the whole Response, so its caller can read the status and headers.
 */
package tech.torravel.fitapps_loginflow.data.network

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import tech.torravel.fitapps_loginflow.data.network.request.ChangePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.RestorePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.SignInRequest

interface AuthApiService {
    /**
     * encoded = true sends the supplied path without escaping it, so slashes inside it stay path
     * separators.
     */
    @POST("{signInPath}")
    suspend fun signIn(
        @Path("signInPath", encoded = true) path: String,
        @Body signInRequest: SignInRequest
    ): Response<JsonElement>

    /**
     * With no Response wrapper, Retrofit throws HttpException for a non-2xx reply.
     */
    @POST("{restorePasswordPath}")
    suspend fun restorePassword(
        @Path("restorePasswordPath", encoded = true) path: String,
        @Body restorePasswordRequest: RestorePasswordRequest
    )

    @POST("{changePasswordPath}")
    suspend fun changePassword(
        @Path("changePasswordPath", encoded = true) path: String,
        @Body changePasswordRequest: ChangePasswordRequest
    )
}
