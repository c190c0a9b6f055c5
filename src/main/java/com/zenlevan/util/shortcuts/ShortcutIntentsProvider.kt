/*
 * Chooses the Intent for a ShortcutType. The when is exhaustive over the enum, so a new entry will
 * not compile until it is mapped here.
 */
package com.zenlevan.util.shortcuts

import android.content.Intent
import javax.inject.Inject

class ShortcutIntentsProvider @Inject constructor(
    private val appIntents: AppIntents
) {

    fun getIntentByShortcutType(shortcutType: ShortcutType): Intent {
        return when (shortcutType) {
            ShortcutType.MANAGE_SUBSCRIPTION -> appIntents.createManageSubsShortcutIntent()
        }
    }
}
