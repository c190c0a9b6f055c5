/*
 * Passes each entered name string unchanged to the view model's updateName.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileNameUpdater(private val receiver: ProfileSettingsViewModel) :
    (String) -> Unit {
    override fun invoke(name: String) {
        receiver.updateName(name)
    }
}
