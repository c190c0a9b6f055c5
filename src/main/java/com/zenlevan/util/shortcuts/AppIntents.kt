package com.zenlevan.util.shortcuts

import android.content.Intent

/**
 * Collection of intents that are used in ZenleVan shortcuts.
 * See also [ShortcutType] enum.
 */
interface AppIntents {

    fun createManageSubsShortcutIntent(): Intent

    companion object {

        /**
         * Extra name under which the shortcut's ShortcutType key is stored.
         */
        const val ARG_SHORTCUT = "ARG_SHORTCUT"
    }
}
