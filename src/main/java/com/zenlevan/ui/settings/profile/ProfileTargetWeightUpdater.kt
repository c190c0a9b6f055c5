/*
 * Forwards the whole and fraction parts of a target weight, in that order, to the view model.
 */
package com.zenlevan.ui.settings.profile

internal class ProfileTargetWeightUpdater(private val receiver: ProfileSettingsViewModel) :
    (Int, Int) -> Unit {
    override fun invoke(whole: Int, fraction: Int) {
        receiver.updateTargetWeight(whole, fraction)
    }
}
