/*
 * Adapts the fragment's onDownloadClick into a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileDownloadClickAction(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.onDownloadClick()
    }
}
