/*
 * Function object that starts whatever Intent it receives from the held fragment.
 */
package com.zenlevan.ui.settings

import android.content.Intent

internal class StartActivityForIntent(
    private val fragment: SettingsFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.startActivity(intent)
    }
}
