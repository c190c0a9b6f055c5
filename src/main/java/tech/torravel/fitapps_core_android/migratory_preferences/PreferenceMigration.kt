package tech.torravel.fitapps_core_android.migratory_preferences

import android.content.SharedPreferences

/**
 * Migration represents logic for preferences migration
 *
 * @param from start version
 * @param to end version
 */
@Deprecated("migrate to DataStore")
abstract class PreferenceMigration(val from: Int, val to: Int) {

    /**
     * Each step must move strictly upward, so every chain only ever increases.
     */
    init {
        if (from == to) {
            throw IllegalArgumentException("'from' and 'to' must be different")
        }
        if (to < from) {
            throw IllegalArgumentException("downgrade migrations not supported yet.")
        }
    }

    abstract fun migrate(preferences: SharedPreferences)

    override fun toString(): String {
        return "PreferenceMigration(from = $from, to = $to)"
    }
}
