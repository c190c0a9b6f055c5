/*
 * Serializable holder of a single numeric id for kotlinx.serialization.
 */
package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RetenoContactApiModel(
    val id: Long,
)
