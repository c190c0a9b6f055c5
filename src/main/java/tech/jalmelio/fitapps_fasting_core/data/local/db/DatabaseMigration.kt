/*
 * Supplies Room with the schema upgrades for the fasting database, from version 1 to 2 and from 2
 * to 3. The step to version 2 adds an end_fasting_date column and fills it in row by row. The step
 * to version 3 rebuilds the fasting table so it gains a foreign key to fasting_plan and an index
 * on that key.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.querySelect
import tech.torravel.fitapps_database_helper.extenstion.replaceTable

internal object DatabaseMigration {

    fun getMigrations(): Array<Migration> = arrayOf(

        object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default when a NOT NULL column is added, so existing rows hold 0
                // until the backfill below runs.
                database.execSQL("ALTER TABLE fasting ADD COLUMN end_fasting_date INTEGER DEFAULT 0 NOT NULL")

                database.querySelect(
                    query = "SELECT id, start_fasting_date, fast_duration FROM fasting",
                ) { cursor ->
                    val id = cursor.getInt(0)
                    // The end is the start plus the duration; for example, start 1000 and duration
                    // 500 give 1500.
                    val endFastingDate = cursor.getLong(1) + cursor.getLong(2)
                    database.update(
                        "fasting",
                        SQLiteDatabase.CONFLICT_REPLACE,
                        ContentValues().apply {
                            put("end_fasting_date", endFastingDate)
                        },
                        "id=?",
                        arrayOf(id),
                    )
                }
            }
        },

        object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite cannot add a foreign key to an existing table, so a new table is built
                // and the rows are copied into it. Deleting a fasting_plan row cascades to its
                // fasting rows.
                database.execSQL(
                    "CREATE TABLE new_fasting (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_fasting_date` INTEGER NOT NULL, `end_fasting_date` INTEGER NOT NULL, `fast_duration` INTEGER NOT NULL, `fasting_plan_id` INTEGER NOT NULL, `emoji` TEXT NOT NULL, FOREIGN KEY (fasting_plan_id) REFERENCES fasting_plan(id) ON DELETE CASCADE)"
                )
                database.execSQL("CREATE INDEX index_fasting_fasting_plan_id ON new_fasting(fasting_plan_id)")
                database.execSQL(
                    "INSERT INTO new_fasting (id, start_fasting_date, end_fasting_date, fast_duration, fasting_plan_id, emoji) SELECT id, start_fasting_date, end_fasting_date, fast_duration, fasting_plan_id, emoji FROM fasting"
                )
                // This runs only after the copy, so new_fasting already holds every row when it is
                // used as the source.
                database.replaceTable(from = "new_fasting", to = "fasting")
            }
        }

    )
}
