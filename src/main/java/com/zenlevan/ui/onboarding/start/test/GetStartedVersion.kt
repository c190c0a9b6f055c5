/*
 * Pairs a get-started variant with an app version and a USA-user flag, and decides from these
 * whether analytics may be sent.
 */
package com.zenlevan.ui.onboarding.start.test

import tech.torravel.fitapps_core.utils.Version

data class GetStartedVersion(
    val modification: GetStartedModification = GetStartedModification.CONTROL,
    private val version: Version = Version("10.1.6"),
    private val isUsaUser: Boolean = false
) {

    fun getCanSendAnalytics(): Boolean {
        return isUsaUser && version == TESTED_VERSION_NAME
    }

    /**
     * True unless analytics is allowed and the variant is not CONTROL; for example, a USA user on
     * TESTED_VERSION_NAME with VERSION_2 gets false.
     */
    val default get() : Boolean = !getCanSendAnalytics() || modification == GetStartedModification.CONTROL

    companion object {
        val TESTED_VERSION_NAME: Version? = null
    }
}
