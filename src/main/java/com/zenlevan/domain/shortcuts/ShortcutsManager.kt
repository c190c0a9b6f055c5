package com.zenlevan.domain.shortcuts

/**
 * Keeps the app's dynamic shortcuts in line with user state.
 */
interface ShortcutsManager {

    /**
     * Pushes or removes the manage subscription shortcut.
     *
     * @param push whether the shortcut should be pushed.
     */
    fun tryPushManageSubShortcut(push: Boolean)

    fun clearLogoutRedundantShortcuts()
}
