/*
 * Passes through the Reteno client's nullable contact ID; the contact creator treats null as no
 * contact yet.
 */
package com.zenlevan.domain.interactors.reteno

import javax.inject.Inject
import tech.torravel.fitapps_reteno.client.RetenoClient

class GetRetenoIdInteractor @Inject constructor(
    private val retenoClient: RetenoClient
) {

    suspend operator fun invoke(): String? {
        return retenoClient.getContactId()
    }
}
