package tech.torravel.fitapps_core_android.migratory_preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.LazyThreadSafetyMode

/**
 * SharedPreferences which can migrate from old version to new.
 * At creation Migratory preferences saves the current version into field. Future versions
 * should be greater than the current version.
 * Version can be changed if there is at least one migration from the old version in [migrations].
 * Note: each instance of this class should be created once. All migrations in [migrations] should
 * wrap all history about this SP instance.
 *
 * @param context context ot get an instance of [SharedPreferences]
 * @param name name of the Shared Preferences objects
 * @param mode mode to use. Must be either Context.MODE_PRIVATE or Context.MODE_MULTI_PROCESS.
 * @param version how migrations work:
 *    1. [initialVersion] <= [NO_VERSION]:
 *        - [NO_VERSION]: no migration will be run
 *        - [initialVersion] > [NO_VERSION]: migrations from version [initialVersion] to [version] will be run
 *    2. [version] not changed: [migrations] will be ignored
 *    3. [version] updated:
 *       - builds migration tree from provided [migrations] for current state
 *       - run sequential migrations if run tree is correct
 *       - throws exception if can't build correct run tree
 * @param initialVersion hint for the first run. Useful for scenario when you now need to migrate
 * from old SP (not MigratoryPreferences' SP) and have multiple migrations.
 */
@Deprecated("migrate to DataStore")
class MigratoryPreferences(
    context: Context,
    name: String,
    mode: Int = Context.MODE_PRIVATE,
    version: Int,
    initialVersion: Int? = null,
    migrations: List<PreferenceMigration>,
) : SharedPreferences {

    /**
     * Opening and migrating wait until the first read or edit, so they run on whichever thread
     * touches the preferences first. SYNCHRONIZED makes other first callers wait, so migrations
     * run once per instance.
     */
    private val base = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        context.getSharedPreferences(name, mode).also { migrateIfNeeded(it, initialVersion, version) }
    }

    /**
     * Factory for building migrate sequence from [from] version to [to] version
     * Factory assumes that:
     * - each created migration instance is correct (from != to)
     * - all tracked migration represents current history
     *
     * for example: current version = 3. Tracked migrations: 2 -> 6, 0 -> 3, 4 -> 8, 3 -> 4.
     * Sequence can be built from 0 to 3 or from 0 to 8.
     * NOTE: should a migration from history be deleted in the future?
     * So don't use magic.
     */
    private val migrationFactory = PreferenceMigrationFactory(migrations)

    override fun getAll(): MutableMap<String, *> = base.value.all

    override fun getString(key: String?, defValue: String?): String? = base.value.getString(key, defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return base.value.getStringSet(key, defValues)
    }

    override fun getInt(key: String?, defValue: Int): Int = base.value.getInt(key, defValue)

    override fun getLong(key: String?, defValue: Long): Long = base.value.getLong(key, defValue)

    override fun getFloat(key: String?, defValue: Float): Float = base.value.getFloat(key, defValue)

    override fun getBoolean(key: String?, defValue: Boolean): Boolean = base.value.getBoolean(key, defValue)

    override fun contains(key: String?): Boolean = base.value.contains(key)

    override fun edit(): SharedPreferences.Editor = base.value.edit()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        base.value.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        base.value.unregisterOnSharedPreferenceChangeListener(listener)
    }

    internal fun migrateIfNeeded(
        preferences: SharedPreferences,
        initialVersion: Int?,
        version: Int,
    ) {
        // The stored version wins. initialVersion only applies when the key is absent. For
        // example, with no key, initialVersion 2 and version 5, the chain from 2 to 5 runs.
        val currentVersion = preferences.getInt(PREF_VERSION, initialVersion ?: NO_VERSION)

        // An equal or lower target leaves the stored version as it is, so passing an older version
        // never downgrades it.
        if (currentVersion < version) {
            if (currentVersion != NO_VERSION) {
                // no need to run any migrations if [NO_VERSION] is set
                migrationFactory.findMigrations(currentVersion, version).forEach { migration ->
                    migration.migrate(preferences)
                }
            }

            // The version is stamped only after every migration returns. If one throws, the old
            // version stays and the next instance retries from it. With NO_VERSION nothing runs
            // and the version is just stamped.
            preferences.edit {
                putInt(PREF_VERSION, version)
            }
        }
    }

    companion object {
        private const val NO_VERSION = -1
        /**
         * This key lives in the same file as the user's data. It shows up in getAll and must not
         * be used as an ordinary key.
         */
        private const val PREF_VERSION = "MigratoryPreferences_pref_version"
    }
}
