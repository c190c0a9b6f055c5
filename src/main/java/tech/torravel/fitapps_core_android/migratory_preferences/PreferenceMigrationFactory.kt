package tech.torravel.fitapps_core_android.migratory_preferences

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
@Deprecated("migrate to DataStore")
class PreferenceMigrationFactory(private val migrations: List<PreferenceMigration>) {

    /**
     * Duplicate start versions would make the chain ambiguous. Rejecting them here makes
     * MigratoryPreferences fail at construction, not on first access.
     */
    init {
        validateInputMigrations()
    }

    /**
     * Expects from < to; MigratoryPreferences only calls it in that case.
     */
    fun findMigrations(from: Int, to: Int): List<PreferenceMigration> {
        if (to < from) {
            throw IllegalArgumentException("downgrade migrations not supported yet.")
        }

        // Follows each step's target. With 0→3, 3→4 and 4→8, going from 0 to 8 yields [0→3, 3→4,
        // 4→8]. If a step jumps past to, the loop keeps going until no step starts at the reached
        // version and it throws.
        var migration = findMigration(from)
        val migrations = mutableListOf(migration)

        while (migration.to != to) {
            migration = findMigration(migration.to)
            migrations += migration
        }

        return migrations.sortedBy { it.from }
    }

    /**
     * Search migration with [from] start version. Note that tracked migrations should contain only
     * one migration from the same version.
     */
    private fun findMigration(from: Int): PreferenceMigration {
        return migrations.find { it.from == from }
            ?: throw IllegalArgumentException("cannot find migration from version $from")
    }

    private fun validateInputMigrations() {
        // onEach is used only for its check.
        migrations
            .groupBy { migration -> migration.from }
            .onEach { (from, migrations) ->
                if (migrations.size > 1) {
                    throw IllegalArgumentException("find several migrations from version $from")
                }
            }
    }
}
