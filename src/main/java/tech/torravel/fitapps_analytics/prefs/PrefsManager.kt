/*
 * Stores one flag, whether the licence was accepted, in a private SharedPreferences file. The flag
 * reads as false until it has been set.
 */
package tech.torravel.fitapps_analytics.prefs

import android.content.Context
import androidx.core.content.edit

internal class PrefsManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    fun isLicenceAccepted(): Boolean {
        return prefs.getBoolean(PREF_LICENCE_ACCEPTED, false)
    }

    fun setLicenceAccepted(value: Boolean) {
        // The core-ktx edit extension applies asynchronously by default, so the value may not be
        // on disk yet when this returns.
        prefs.edit {
            putBoolean(PREF_LICENCE_ACCEPTED, value)
        }
    }

    companion object {
        private const val PREFS_FILENAME = "prefs_fitapps_analytics"
        private const val PREF_LICENCE_ACCEPTED = "pref_licence_accepted"
    }
}
