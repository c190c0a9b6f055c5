/*
 * Adapts the fragment's discardAndSave into a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileDiscardAndSaveAction(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.discardAndSave()
    }
}
