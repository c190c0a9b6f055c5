/*
 * Declares the launcher-shortcut operations: add one dynamic shortcut, remove one by id, or remove
 * them all.
 */
package com.zenlevan.domain.shortcuts

import androidx.core.content.pm.ShortcutInfoCompat

interface ShortcutHelper {

    fun pushDynamicShortcut(shortcut: ShortcutInfoCompat)

    fun removeAllDynamicShortcuts()

    fun removeDynamicShortcuts(shortcutId: String)
}
