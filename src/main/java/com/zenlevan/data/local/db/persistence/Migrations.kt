/*
 * Builds the chain of Room schema migrations that upgrades the local database one version at a
 * time, from version 1 to version 34. Each entry is a Migration whose migrate body runs raw SQL
 * against the open database. Room picks the entries whose start and end versions connect the
 * installed version to the current one, then runs them in ascending order. Several steps rebuild a
 * table by renaming it, creating the new shape and copying rows across, because SQLite's ALTER
 * TABLE cannot change existing columns or constraints. Steps with empty bodies change only the
 * version number.
 */
package com.zenlevan.data.local.db.persistence

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Holds no state. Callers use the array from get when configuring the Room database builder, so
 * the numbered steps must link without gaps up to the database's declared version.
 */
object Migrations {
    /**
     * Creates new Migration instances on every call. The context is used only to construct the
     * 32→33 step.
     */
    fun get(context: Context): Array<Migration> {
        // Room looks up each step by its start and end versions, not by its position in the array.
        // An upgrade from 20 to 25, for example, runs 20→21, 21→22, 22→23, 23→24 and 24→25 in that
        // order.
        return arrayOf(
            object : Migration(1, 2) {
                // Room runs this inside its upgrade transaction. If any execSQL here throws, the
                // whole upgrade fails.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Any rows in audio_tracks are discarded. The DROP has no IF EXISTS, so this
                    // step fails if the table is missing.
                    database.execSQL("DROP TABLE `audio_tracks`")
                    // Recreates audio_tracks with only file_path, audio_duration and text
                    // nullable. Every other column must be supplied on insert because none of them
                    // has a default.
                    database.execSQL(
                        "CREATE TABLE `audio_tracks` (`id` INTEGER NOT NULL, " +
                                "`audio_url` TEXT NOT NULL, " +
                                "`locale` TEXT NOT NULL, " +
                                "`file_path` TEXT, " +
                                "`audio_duration` INTEGER, " +
                                "`audio_time` INTEGER NOT NULL, " +
                                "`text` TEXT, " +
                                "`updated_at` INTEGER NOT NULL, " +
                                "`category_name` TEXT NOT NULL, " +
                                "PRIMARY KEY(`id`))"
                    )
                    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null DEFAULT is given.
                    // Existing users rows therefore get is_trial = 0.
                    database.execSQL("ALTER TABLE `users` ADD COLUMN is_trial INTEGER DEFAULT 0 NOT NULL")
                }
            },
            object : Migration(2, 3) {
                // Adds ordering and completion flags to the join tables and drops
                // user_workout_completions without IF EXISTS.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Every existing row gets position 0, so rows already in the table all share
                    // the same position after this step.
                    database.execSQL("ALTER TABLE `plan_workout_join` ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE `plan_workout_join` ADD COLUMN is_completed INTEGER DEFAULT 0 NOT NULL")
                    // Any completion rows are lost, and nothing copies them into another table.
                    database.execSQL("DROP TABLE `user_workout_completions`")
                    // As with the plan join above, pre-existing block and exercise links all start
                    // at position 0. Later code must assign real positions.
                    database.execSQL("ALTER TABLE `workout_workout_block_join` ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE `workout_block_exercise_join` ADD COLUMN position INTEGER DEFAULT 0 NOT NULL")
                }
            },
            object : Migration(3, 4) {
                // Steps 3→4 through 9→10 change nothing in SQL. After each step Room checks the
                // resulting tables against the schema it expects, so an empty step only passes
                // when that version's entities need no table change.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(7, 8) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(8, 9) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // No DEFAULT is given, so existing users rows get NULL progress.
                    database.execSQL("ALTER TABLE users ADD COLUMN progress REAL")
                }
            },
            object : Migration(11, 12) {
                // Adds grouping columns to user_workouts and creates equipment, body-part and join
                // tables tied to a workout id.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The four group columns are NOT NULL and need a DEFAULT, so existing workouts
                    // get 0 in each. The emoji column added below stays NULL.
                    database.execSQL("ALTER TABLE user_workouts ADD COLUMN intensity_group INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE user_workouts ADD COLUMN exercise_level INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE user_workouts ADD COLUMN equipment_group INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE user_workouts ADD COLUMN duration_group INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE user_workouts ADD COLUMN emoji TEXT")

                    // The id default of 0 applies only when an insert omits id.
                    database.execSQL("""
                    CREATE TABLE equipment (
                        id INTEGER PRIMARY KEY NOT NULL DEFAULT 0,
                        name TEXT NOT NULL DEFAULT "",
                        preview TEXT
                    );
                """)

                    // The primary key (body_part_id, workout_id) allows one value per body part
                    // per workout. With foreign keys enforced, deleting a user_workouts row also
                    // deletes its body_part rows.
                    database.execSQL("""
                    CREATE TABLE body_part (
                        body_part_id INTEGER NOT NULL DEFAULT 0,
                        workout_id INTEGER NOT NULL,
                        value REAL NOT NULL,
                        FOREIGN KEY (workout_id) REFERENCES user_workouts(id) ON DELETE CASCADE,
                        PRIMARY KEY (body_part_id, workout_id)
                    );
                """)

                    // Mirrors body_part but is keyed by body-part group, with the same cascade on
                    // workout deletion.
                    database.execSQL("""
                    CREATE TABLE body_part_group (
                        body_part_group_id INTEGER NOT NULL DEFAULT 0,
                        workout_id INTEGER NOT NULL,
                        value REAL NOT NULL,
                        FOREIGN KEY (workout_id) REFERENCES user_workouts(id) ON DELETE CASCADE,
                        PRIMARY KEY (body_part_group_id, workout_id)
                    );
                """)

                    // Cascades only from the workout side. Deleting an equipment row that is still
                    // linked is refused while foreign keys are enforced, because the equipment
                    // reference has no ON DELETE action.
                    database.execSQL("""
                    CREATE TABLE user_workout_to_equipment_join (
                        workout_id INTEGER NOT NULL,
                        equipment_id INTEGER NOT NULL,
                        FOREIGN KEY (workout_id) REFERENCES user_workouts(id) ON DELETE CASCADE,
                        FOREIGN KEY (equipment_id) REFERENCES equipment(id),
                        PRIMARY KEY (workout_id, equipment_id)
                    );
                """)
                }
            },
            object : Migration(12, 13) {
                // Rebuilds users through a temporary copy, because SQLite cannot alter existing
                // column definitions in place.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The rename must come first so the new users table can take the original
                    // name.
                    database.execSQL("ALTER TABLE users RENAME TO tmp_users")

                    // Only the fifteen listed columns exist afterwards. Any other column in the
                    // old table is not carried over.
                    database.execSQL("""
                    CREATE TABLE users (
                        id INTEGER PRIMARY KEY NOT NULL,
                        birthday INTEGER,
                        gender TEXT,
                        units TEXT,
                        weight REAL,
                        target_weight REAL,
                        height REAL,
                        fitnessLevel TEXT,
                        email TEXT,
                        name TEXT,
                        is_paid INTEGER DEFAULT 0 NOT NULL,
                        is_trial INTEGER DEFAULT 0 NOT NULL,
                        goal TEXT,
                        water_goal INTEGER,
                        progress REAL
                    );
                """)

                    // Copies by explicit column list, so the order of columns in the two tables
                    // does not matter. The INSERT fails if tmp_users lacks any listed column,
                    // which makes this step depend on the earlier steps that added is_trial and
                    // progress.
                    database.execSQL("""
                    INSERT INTO users (id, birthday, gender, units, weight, target_weight, height, fitnessLevel, email, name, is_paid, is_trial, goal, water_goal, progress)
                    SELECT id, birthday, gender, units, weight, target_weight, height, fitnessLevel, email, name, is_paid, is_trial, goal, water_goal, progress
                    FROM tmp_users;
                """)

                    // Drops the old copy only after the copy succeeds, because an earlier failure
                    // aborts the whole transaction.
                    database.execSQL("DROP TABLE tmp_users")
                }
            },
            object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Nullable with no default, so existing exercises get NULL intro_duration.
                    database.execSQL("ALTER TABLE exercises ADD COLUMN intro_duration INTEGER")
                }
            },
            object : Migration(14, 15) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing users get NULL, not 0, because no DEFAULT is given.
                    database.execSQL("ALTER TABLE users ADD COLUMN has_password INTEGER")
                }
            },
            object : Migration(15, 16) {
                // Replaces the plan-based model with workout types and a schedule. Every DROP
                // lacks IF EXISTS, so each table must be present.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The join table is dropped before plans and user_workouts, the tables it
                    // appears to link.
                    database.execSQL("DROP TABLE plan_workout_join")
                    database.execSQL("DROP TABLE generated_plan")
                    database.execSQL("DROP TABLE plans")
                    // Unlike the rename-and-copy steps, this discards every stored workout and
                    // recreates the table empty, without the emoji column.
                    database.execSQL("DROP TABLE user_workouts")
                    // `index` is backquoted because INDEX is an SQL keyword. The foreign key may
                    // name workout_type before it exists, because SQLite checks references only
                    // when rows change.
                    database.execSQL("""
                    CREATE TABLE user_workouts (
                        id INTEGER PRIMARY KEY NOT NULL,
                        `index` INTEGER NOT NULL,
                        name TEXT NOT NULL,
                        preview TEXT,
                        updated_at INTEGER,
                        workout_type_id INTEGER NOT NULL,
                        total_time INTEGER NOT NULL,
                        total_time_without_intro INTEGER NOT NULL,
                        total_mets REAL NOT NULL,
                        calories REAL NOT NULL,
                        total_exercise_count INTEGER NOT NULL,
                        intensity_group INTEGER NOT NULL,
                        exercise_level INTEGER NOT NULL,
                        equipment_group INTEGER NOT NULL,
                        duration_group INTEGER NOT NULL,
                        FOREIGN KEY (workout_type_id) REFERENCES workout_type(id)
                    )
                """)

                    // current_workout_id is NOT NULL with no default, so each insert must supply
                    // it.
                    database.execSQL("""
                    CREATE TABLE workout_type (
                        id INTEGER PRIMARY KEY NOT NULL,
                        name TEXT NOT NULL,
                        preview TEXT,
                        description TEXT NOT NULL,
                        color TEXT NOT NULL,
                        levels INTEGER NOT NULL,
                        current_workout_id INTEGER NOT NULL
                    )
                """)

                    // The primary key (day, workout_type_id) allows each workout type at most once
                    // per day, with position and level stored per entry.
                    database.execSQL("""
                    CREATE TABLE workout_schedule (
                        day INTEGER NOT NULL,
                        workout_type_id INTEGER NOT NULL,
                        position  INTEGER NOT NULL,
                        level INTEGER NOT NULL,
                        PRIMARY KEY (day, workout_type_id),
                        FOREIGN KEY (workout_type_id) REFERENCES workout_type(id)
                    )
                """)
                }
            },
            object : Migration(16, 17) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Nullable with no default, so existing users get NULL.
                    database.execSQL("ALTER TABLE users ADD COLUMN step_goal INTEGER")
                }
            },
            object : Migration(17, 18) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Nullable with no default, so existing users get NULL.
                    database.execSQL("ALTER TABLE users ADD COLUMN platform INTEGER")
                }
            },
            object : Migration(18, 19) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing exercises get exercise_type 0. The new body_part_groups column on
                    // workout_type stays NULL for existing rows.
                    database.execSQL("ALTER TABLE exercises ADD COLUMN exercise_type INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE workout_type ADD COLUMN body_part_groups TEXT")
                }
            },
            object : Migration(19, 20) {
                // Rebuilds user_workouts and workout_schedule without their FOREIGN KEY clauses to
                // workout_type, while keeping every row.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Create a temporary table to preserve data
                    database.execSQL("PRAGMA legacy_alter_table = ON")
                    // With legacy_alter_table OFF, newer SQLite releases rewrite other tables'
                    // foreign keys to follow a renamed table. Turning it ON keeps body_part,
                    // body_part_group and the equipment join pointing at the name user_workouts,
                    // so they refer to the rebuilt table.
                    database.execSQL("ALTER TABLE user_workouts RENAME TO tmp_user_workouts")
                    // Switched back off immediately, so only this one rename uses legacy
                    // behaviour.
                    database.execSQL("PRAGMA legacy_alter_table = OFF")

                    // Recreate the table without the 'emoji' column
                    database.execSQL("""
                    CREATE TABLE user_workouts (
                        id INTEGER PRIMARY KEY NOT NULL,
                        `index` INTEGER NOT NULL,
                        name TEXT NOT NULL,
                        preview TEXT,
                        updated_at INTEGER,
                        workout_type_id INTEGER NOT NULL,
                        total_time INTEGER NOT NULL,
                        total_time_without_intro INTEGER NOT NULL,
                        total_mets REAL NOT NULL,
                        calories REAL NOT NULL,
                        total_exercise_count INTEGER NOT NULL,
                        intensity_group INTEGER NOT NULL,
                        exercise_level INTEGER NOT NULL,
                        equipment_group INTEGER NOT NULL,
                        duration_group INTEGER NOT NULL
                    )
                """)

                    // Copy data from the old table to the new table, excluding 'emoji'
                    database.execSQL("""
                    INSERT INTO user_workouts (id, `index`, name, preview, updated_at, workout_type_id, total_time, total_time_without_intro, total_mets, calories, total_exercise_count, intensity_group, exercise_level, equipment_group, duration_group)
                    SELECT id, `index`, name, preview, updated_at, workout_type_id, total_time, total_time_without_intro, total_mets, calories, total_exercise_count, intensity_group, exercise_level, equipment_group, duration_group
                    FROM tmp_user_workouts;
                """)

                    // Drop the temporary table
                    database.execSQL("DROP TABLE tmp_user_workouts")

                    database.execSQL("ALTER TABLE workout_schedule RENAME TO tmp_workout_schedule")

                    // Same columns and primary key as the 15→16 version, minus the foreign key to
                    // workout_type.
                    database.execSQL("""
                    CREATE TABLE workout_schedule (
                        day INTEGER NOT NULL,
                        workout_type_id INTEGER NOT NULL,
                        position  INTEGER NOT NULL,
                        level INTEGER NOT NULL,
                        PRIMARY KEY (day, workout_type_id)
                    )
                """)

                    // Copy data from the old table to the new table
                    database.execSQL("""
                    INSERT INTO workout_schedule (day, workout_type_id, position, level)
                    SELECT day, workout_type_id, position, level
                    FROM tmp_workout_schedule;
                """)
                }
            },
            object : Migration(20, 21) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // The default of 0 applies to rows inserted later without a value.
                    database.execSQL("ALTER TABLE workout_type ADD COLUMN is_published INTEGER DEFAULT 0 NOT NULL")
                    // Every workout type already stored becomes published. For example, a database
                    // holding three types ends this step with is_published = 1 on all three.
                    database.execSQL("UPDATE workout_type SET is_published = 1")
                }
            },
            object : Migration(21, 22) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // IF EXISTS lets this succeed both when the table was left by the 19→20 step
                    // and when it is absent.
                    database.execSQL("DROP TABLE IF EXISTS tmp_workout_schedule")
                }
            },
            object : Migration(22, 23) {
                // Widens the primary key of workout_block_exercise_join to include position. The
                // same exercise can then appear twice in one block, for example exercise 9 in
                // block 5 at positions 0 and 3.
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Step 1: Rename the existing table
                    database.execSQL("ALTER TABLE `workout_block_exercise_join` RENAME TO `temp_old_workout_block_exercise_join`")

                    // Step 2: Create the new table with the correct schema
                    database.execSQL("""
                    CREATE TABLE `workout_block_exercise_join` (
                        workout_block_id INTEGER NOT NULL,
                        exercise_id INTEGER NOT NULL,
                        position INTEGER NOT NULL,
                        FOREIGN KEY (workout_block_id) REFERENCES workout_blocks(id) ON DELETE CASCADE,
                        FOREIGN KEY (exercise_id) REFERENCES exercises(id) ON DELETE CASCADE,
                        PRIMARY KEY (workout_block_id, exercise_id, position)
                    );
                """)

                    // Step 3: Copy data from the old table to the new one
                    database.execSQL("""
                    INSERT INTO `workout_block_exercise_join` (workout_block_id, exercise_id, position)
                    SELECT workout_block_id, exercise_id, position
                    FROM `temp_old_workout_block_exercise_join`;
                """)

                    // Step 4: Drop the old table
                    database.execSQL("DROP TABLE `temp_old_workout_block_exercise_join`")
                }
            },

            object: Migration(23, 24) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // recipe_category lives only from version 24 to version 26. The 25→26 step
                    // drops it again.
                    database.execSQL("""
                    CREATE TABLE recipe_category (
                        id INTEGER PRIMARY KEY NOT NULL,
                        position INTEGER NOT NULL,
                        internal_name TEXT NOT NULL,
                        name TEXT NOT NULL
                    );
                """)
                }
            },
            object: Migration(24, 25) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Keyed by setting_date, so there is at most one meals entry per date value.
                    // Inserting a second row for the same date conflicts.
                    database.execSQL("""
                    CREATE TABLE meal_settings (
                        setting_date INTEGER PRIMARY KEY NOT NULL,
                        meals TEXT NOT NULL
                    );
                """)
                }
            },
            object: Migration(25, 26) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // IF EXISTS keeps this from failing if the table is already gone.
                    database.execSQL("DROP TABLE IF EXISTS recipe_category")
                }
            },
            object: Migration(26, 27) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing meal_settings rows get last_sync_date 0.
                    database.execSQL("ALTER TABLE meal_settings ADD COLUMN last_sync_date INTEGER DEFAULT 0 NOT NULL")
                }
            },
            object: Migration(27, 28) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Only image_url is required. file_path is nullable, and id serves as the
                    // primary key.
                    database.execSQL("CREATE TABLE stories_image (id INTEGER NOT NULL, image_url TEXT NOT NULL, file_path TEXT, PRIMARY KEY(id))")
                }
            },
            object: Migration(28, 29) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing users get 0 rather than NULL because of the NOT NULL default.
                    database.execSQL("ALTER TABLE users ADD COLUMN has_extra_purchases INTEGER DEFAULT 0 NOT NULL")
                }
            },
            object: Migration(29, 30) {
                // Steps 29→30 through 31→32 have empty bodies and advance only the version number.
                // They are followed by the 32→33 step built from the context.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object: Migration(30, 31) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            object: Migration(31, 32) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            },
            WaterTrackerMigration(context, 32, 33),
            object: Migration(33, 34) {
                // The last step, also empty, carries the database to version 34.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        )
    }
}
