/*
 * Builds the Intent that a launcher shortcut fires: it targets MainActivity and stores the
 * shortcut's key under ARG_SHORTCUT, so the receiving activity can read which shortcut started it.
 */
package com.zenlevan.util.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zenlevan.ui.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppIntentsImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppIntents {

    override fun createManageSubsShortcutIntent() = createShortcutIntent(ShortcutType.MANAGE_SUBSCRIPTION)

    private fun createShortcutIntent(shortcutType: ShortcutType): Intent {
        return Intent(context, MainActivity::class.java).apply {
            putExtras(
                bundleOf(
                    AppIntents.ARG_SHORTCUT to shortcutType.key
                )
            )
            action = Intent.ACTION_VIEW
            // NEW_TASK combined with CLEAR_TASK clears any existing task before MainActivity
            // starts, so a shortcut launch begins on a fresh task.
            flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
