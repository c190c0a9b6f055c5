/*
 * Serializable contact record: required lists of channels, fields and groups, plus an optional id,
 * address book, address, time zone and language, with each nested part as its own type.
 */
package tech.torravel.fitapps_reteno.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactApiModel(
    val id: Long? = null,
    val channels: List<Channel>,
    val fields: List<Field>,
    val groups: List<Group>,
    val address: Address? = null,
    val addressBookId: Int? = null,
    val timeZone: String? = null,
    val languageCode: String? = null
) {
    /**
     * device has no default, so decoded input must carry that key, even as null; Device.appId
     * works the same way.
     */
    @Serializable
    data class Channel(val type: String, val value: String, val device: Device?)

    @Serializable
    data class Field(val id: Int, val value: String)

    @Serializable
    data class Group(val id: Int, val name: String? = null, val type: String? = null)

    @Serializable
    data class Device(val appId: String?, val os: String? = null)

    @Serializable
    data class Address(val region: String? = null, val town: String? = null, val address: String? = null, val postcode: String? = null)
}
