/*
 * Registers the given email address as an email channel with the Reteno client, passing it through
 * unchanged.
 */
package com.zenlevan.domain.interactors.reteno

import javax.inject.Inject
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.Channel

class AddRetenoEmailChannelInteractor @Inject constructor(
    private val retenoClient: RetenoClient,
) {

    suspend operator fun invoke(email: String) {
        val channel = Channel.Email(email)
        retenoClient.addChannel(channel)
    }
}
