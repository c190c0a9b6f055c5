/*
 * Serializable event payload with a type key, a key value and a nullable list of string name-value
 * parameters.
 */
package tech.torravel.fitapps_reteno.data.model.event

import kotlinx.serialization.Serializable

@Serializable
internal data class EventApiModel(
    val eventTypeKey: String,
    val keyValue: String,
    val params: List<Param>?,
) {
    @Serializable
    data class Param(
        val name: String,
        val value: String,
    )
}
