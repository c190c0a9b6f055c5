package com.zenlevan.ui.settings.profile

/**
 * Takes no arguments and forwards straight to the view model's updateProfile.
 */
internal class ProfileUpdateUserAction(private val receiver: ProfileSettingsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateProfile()
    }
}
