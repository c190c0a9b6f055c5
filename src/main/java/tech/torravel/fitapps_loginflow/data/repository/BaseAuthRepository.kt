/*
 * Runs the sign-in, password-restore and password-change calls through AuthApiService, while
 * subclasses supply each endpoint path and handle the signed-in user. signIn collects the optional
 * tracking IDs, sends the request and throws HttpException on a non-2xx status. It then passes the
 * token header and the JSON body to handleNewUser. The other two calls return nothing, so a
 * failure reaches the caller only as an exception thrown by Retrofit.
 */
package tech.torravel.fitapps_loginflow.data.repository

import com.google.gson.JsonElement
import retrofit2.HttpException
import tech.torravel.fitapps_loginflow.data.network.AuthApiService
import tech.torravel.fitapps_loginflow.data.network.request.ChangePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.RestorePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.SignInRequest

abstract class BaseAuthRepository(
    private val apiService: AuthApiService
) {

    abstract val pathToSignIn: String

    abstract val pathToRestorePassword: String

    abstract val pathToChangePassword: String

    abstract suspend fun handleNewUser(token: String?, data: JsonElement?)

    /**
     * Subclasses override these two to attach tracking IDs. The defaults give null, which leaves
     * the fields out of the body.
     */
    open suspend fun getRetenoContactId(): Int? = null

    open suspend fun getAppsflyerId(): String? = null

    suspend fun signIn(email: String, password: String) {
        val signInPath = pathToSignIn
        val request = SignInRequest(
            email = email,
            password = password,
            retenoContactId = getRetenoContactId(),
            appsFlyerId = getAppsflyerId()
        )
        val response = apiService.signIn(path = signInPath, signInRequest = request)

        if (!response.isSuccessful) throw HttpException(response)

        // The auth token is returned in a response header, the user data in the body
        val token = response.headers()["token"]
        val userJsonElement = response.body()

        // Either argument may be null, since a missing token header or an empty body is not
        // treated as an error here.
        handleNewUser(token, userJsonElement)
    }

    suspend fun restorePassword(email: String) {
        val request = RestorePasswordRequest(email)
        apiService.restorePassword(path = pathToRestorePassword, restorePasswordRequest = request)
    }

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ) {
        val request =
            ChangePasswordRequest(oldPassword = oldPassword, newPassword = newPassword)
        apiService.changePassword(path = pathToChangePassword, changePasswordRequest = request)
    }
}
