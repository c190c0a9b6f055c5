/*
 * Serializable record of a nullable token, a status and a time, all strings.
 */
package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateStatusApiModel(
    val token: String?,
    val status: String,
    val time: String,
)
