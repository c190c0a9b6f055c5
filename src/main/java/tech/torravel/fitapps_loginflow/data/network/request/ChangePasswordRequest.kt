/*
 * Carries the current and the new password as the JSON body of the change-password POST.
 */
package tech.torravel.fitapps_loginflow.data.network.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String
)
