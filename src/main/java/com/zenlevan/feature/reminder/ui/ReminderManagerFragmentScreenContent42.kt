/*
 * No-argument callback that calls openNotificationSettings on the fragment it holds.
 */
package com.zenlevan.feature.reminder.ui

internal class ReminderManagerFragmentScreenContent42(
    private val receiver: ReminderManagerFragment,
) : () -> Unit {
    override fun invoke() {
        receiver.openNotificationSettings()
    }
}
