/*
 * Turns a client Channel into a contact channel record. The subtype chooses the type key and the
 * value (email address or push token). Both branches attach the same device data, built from appId
 * and the fixed OS string.
 */
package tech.torravel.fitapps_reteno.data.mapper

import tech.torravel.fitapps_reteno.client.model.Channel
import tech.torravel.fitapps_reteno.data.model.ChannelType
import tech.torravel.fitapps_reteno.data.model.ContactApiModel

private const val OS = "android"

internal fun Channel.toChannelApiModel(appId: String): ContactApiModel.Channel {
    // The when has no else branch, so it only compiles while every Channel subtype is handled
    // here.
    return when (this) {
        is Channel.Email -> ContactApiModel.Channel(
            type = ChannelType.EMAIL.apiKey,
            value = email,
            device = getDeviceData(appId)
        )

        is Channel.Push ->
            ContactApiModel.Channel(
                type = ChannelType.PUSH_TOKEN.apiKey,
                value = token,
                device = getDeviceData(appId)
            )
    }
}

private fun getDeviceData(appId: String): ContactApiModel.Device {
    return ContactApiModel.Device(appId, OS)
}
