/*
 * Turns a ShortcutType into a ShortcutInfoCompat: type.id becomes the shortcut id, the title and
 * icon resources are resolved with the application context, and the launch Intent comes from
 * ShortcutIntentsProvider.
 */
package com.zenlevan.util.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShortcutsProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val intentsProvider: ShortcutIntentsProvider
) {

    fun getShortcut(type: ShortcutType): ShortcutInfoCompat {
        // The label is resolved to a String here, so a pushed shortcut keeps the text of the
        // locale active when it was built.
        return ShortcutInfoCompat.Builder(context, type.id)
            .setShortLabel(context.getString(type.titleRes))
            .setIcon(IconCompat.createWithResource(context, type.iconRes))
            .setIntent(intentsProvider.getIntentByShortcutType(type))
            .build()
    }
}
