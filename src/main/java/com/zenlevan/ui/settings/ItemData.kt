/*
 * Pairs a settings row with an optional user and feature list, plus a cancel callback that
 * defaults to doing nothing.
 */
package com.zenlevan.ui.settings

import com.zenlevan.user.model.User
import kotlinx.collections.immutable.ImmutableList

data class ItemData(
    val item: SettingItem,
    val user: User?,
    val userFeatures: ImmutableList<String>?,
    private val cancelSubscriptionCallback: () -> Unit = {},
) {

    fun tryToInvokeCancelSubscriptionCallback() {
        // Any other row ignores the call.
        if (item == SettingItem.CANCEL_SUBSCRIPTION) {
            cancelSubscriptionCallback()
        }
    }

}
