/*
 * JSON body of the sign-in POST, where the two tracking IDs may be null and default Gson then
 * leaves them out.
 */
package tech.torravel.fitapps_loginflow.data.network.request

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String,
    @SerializedName("reteno_contact_id") val retenoContactId: Int?,
    @SerializedName("appsflyer_id") val appsFlyerId: String?,
)
