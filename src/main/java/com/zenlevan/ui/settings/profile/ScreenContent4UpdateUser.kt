package com.zenlevan.ui.settings.profile

/**
 * Takes no arguments and forwards straight to the view model's updateProfile.
 */
internal class ScreenContent4UpdateUser(private val receiver: ProfileSettingsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateProfile()
    }
}
