/*
 * Models a restore outcome: success with optional tokens, or failure with an error kind, optional
 * message and nullable response code.
 */
package tech.torravel.fitapps_billing.domain.model.restore

sealed class RestoreResult {
    data class Success(
        val accessToken: String? = null,
        val refreshToken: String? = null
    ) : RestoreResult()

    data class Failure(
        val message: String? = null,
        val error: RestoreError,
        val responseCode: Int?,
    ) : RestoreResult()
}
