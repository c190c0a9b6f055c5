/*
 * A serializable sealed set of contact channels: an email address or a push token.
 */
package tech.torravel.fitapps_reteno.client.model

import kotlinx.serialization.Serializable

@Serializable
sealed class Channel {
    @Serializable
    data class Email(
        val email: String
    ) : Channel()

    @Serializable
    data class Push(
        val token: String
    ) : Channel()
}
