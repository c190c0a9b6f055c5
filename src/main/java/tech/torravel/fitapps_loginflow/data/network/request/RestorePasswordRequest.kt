package tech.torravel.fitapps_loginflow.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the restore-password call: the address the reset link is sent to.
 */
data class RestorePasswordRequest(
    @SerializedName("email") val email: String,
)
