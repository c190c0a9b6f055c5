/*
 * Adapts the fragment's discardAndBack into a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileDiscardAndBackAction(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.discardAndBack()
    }
}
