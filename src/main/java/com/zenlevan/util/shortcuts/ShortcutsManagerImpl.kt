/*
 * Shows or hides the manage-subscription shortcut: the shortcut is built through
 * ShortcutsProvider, then pushed or removed by id through ShortcutHelper.
 */
package com.zenlevan.util.shortcuts

import com.zenlevan.domain.shortcuts.ShortcutHelper
import com.zenlevan.domain.shortcuts.ShortcutsManager
import javax.inject.Inject

class ShortcutsManagerImpl @Inject constructor(
    private val shortcutHelper: ShortcutHelper,
    private val shortcutsProvider: ShortcutsProvider
) : ShortcutsManager {

    override fun tryPushManageSubShortcut(push: Boolean) {
        val shortcut = shortcutsProvider.getShortcut(ShortcutType.MANAGE_SUBSCRIPTION)
        if (push) {
            shortcutHelper.pushDynamicShortcut(shortcut)
        } else {
            shortcutHelper.removeDynamicShortcuts(shortcut.id)
        }
    }

    /**
     * Removes by the enum id directly, the same id the provider gives the shortcut, without
     * building one.
     */
    override fun clearLogoutRedundantShortcuts() {
        shortcutHelper.removeDynamicShortcuts(ShortcutType.MANAGE_SUBSCRIPTION.id)
    }
}
