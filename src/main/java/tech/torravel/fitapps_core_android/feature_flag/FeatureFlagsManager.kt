/*
 * Keeps flag key-value strings in a private shared-preferences file, replacing the whole set at
 * once and reading single flags back by key.
 */
package tech.torravel.fitapps_core_android.feature_flag

import android.content.Context
import tech.torravel.fitapps_core.extention.isSame

class FeatureFlagsManager(
    context: Context,
) {
    private val prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    fun saveFlags(flags: Map<String, String>): Boolean {
        // No write happens when the stored entries already match by isSame, so false means nothing
        // changed.
        if (prefs.all.isSame(flags)) {
            return false
        }
        // Clearing first drops keys absent from the new map; apply() writes asynchronously.
        prefs.edit()
            .clear()
            .apply {
                flags.entries.forEach { pair ->
                    putString(pair.key, pair.value)
                }
            }
            .apply()
        return true
    }

    fun getFlag(key: String): String? {
        return prefs.getString(key, null)
    }

    fun clear() {
        prefs.edit()
            .clear()
            .apply()
    }

    companion object {
        private const val PREFS_FILENAME = "prefs_fitapps_feature_flags"
    }
}
