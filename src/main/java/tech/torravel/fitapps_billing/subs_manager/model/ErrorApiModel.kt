package tech.torravel.fitapps_billing.subs_manager.model

import kotlinx.serialization.Serializable

/**
 * Error body of the subscription manager: {"error": {"message": …, "data": {"access": …, "refresh": …}}}.
 * data carries the other user's tokens on a 409 conflict.
 */
@Serializable
internal data class ErrorApiModel(
    val error: Error = Error(),
) {
    @Serializable
    data class Error(
        val message: String? = null,
        val data: Map<String, String?>? = null,
    )
}
