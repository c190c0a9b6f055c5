/*
 * Boolean callback that passes its enabled flag straight to the fragment's onButtonClick.
 */
package com.zenlevan.feature.reminder.ui

internal class ReminderManagerFragmentScreenContent43(
    private val receiver: ReminderManagerFragment,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        receiver.onButtonClick(enabled)
    }
}
