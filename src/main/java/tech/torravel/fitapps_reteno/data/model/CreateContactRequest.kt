/*
 * Serializable request body carrying a contact's channels, id-keyed field values and group
 * memberships.
 */
package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateContactRequest(
    val channels: List<Channel>,
    val fields: List<Field>,
    val groups: List<Group>
) {

    @Serializable
    internal data class Channel(
        val type: String,
        val value: String
    )

    @Serializable
    internal data class Field(
        val id: Int,
        val value: String
    )

    /**
     * Name and type default to null, so Json without encodeDefaults omits them when unset.
     */
    @Serializable
    internal data class Group(
        val id: Int,
        val name: String? = null,
        val type: String? = null,
    )
}
