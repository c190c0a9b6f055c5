/*
 * Wraps the ShortcutManagerCompat calls that add, remove or clear the app's dynamic shortcuts,
 * passing the application context to each one. Every call goes through runWithErrorsLogging, so a
 * platform failure is logged and swallowed instead of reaching the caller.
 */
package com.zenlevan.util.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.zenlevan.domain.shortcuts.ShortcutHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class ShortcutHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ShortcutHelper {

    override fun pushDynamicShortcut(shortcut: ShortcutInfoCompat) = runWithErrorsLogging {
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
    }

    override fun removeDynamicShortcuts(shortcutId: String) = runWithErrorsLogging {
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(shortcutId))
    }

    override fun removeAllDynamicShortcuts() = runWithErrorsLogging {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }

    /**
     * runCatching catches any Throwable and its result is dropped, so callers always get Unit and
     * cannot tell success from failure.
     */
    private fun runWithErrorsLogging(block: () -> Unit) {
        runCatching { block() }
            .onFailure { error ->
                GlobalExceptionLogger.logException(error)
            }
    }
}
