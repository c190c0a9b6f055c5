/*
 * Adapts the fragment's onDeleteClick into a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileDeleteClickAction(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.onDeleteClick()
    }
}
