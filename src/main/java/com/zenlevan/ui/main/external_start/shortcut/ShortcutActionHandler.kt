/*
 * Turns a launch bundle's shortcut key into an external action that is handed out once:
 * parseInitData stores the matching ShortcutType, and the action getter converts it.
 */
package com.zenlevan.ui.main.external_start.shortcut

import android.os.Bundle
import com.zenlevan.ui.main.external_start.ExternalAction
import com.zenlevan.ui.main.external_start.ExternalActionHandler
import com.zenlevan.util.shortcuts.ShortcutType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutActionHandler @Inject constructor() : ExternalActionHandler<Bundle?> {
    private var shortcutData: ShortcutType? = null

    override fun parseInitData(data: Bundle?) {
        // A null bundle or a missing key keeps any earlier value, while an unknown key sets it to
        // null.
        data?.getString("ARG_SHORTCUT")?.let { shortcut ->
            shortcutData = ShortcutType.values().find { it.key == shortcut }
        }
    }

    // The pending shortcut is consumed on read
    override val action: ExternalAction?
        get() = shortcutData?.let {
            shortcutData = null
            when (it) {
                ShortcutType.MANAGE_SUBSCRIPTION -> ExternalAction.OpenManageSubscription
            }
        }
}
