/*
 * Adapts the view model's hideBackDialog into a no-argument callback.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileHideBackDialogAction(private val receiver: ProfileSettingsViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.hideBackDialog()
    }
}
