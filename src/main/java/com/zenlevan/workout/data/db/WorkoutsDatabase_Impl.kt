/*
 * Builds the Room database for the workout data: it creates, checks and drops eighteen tables and
 * hands out one DAO per accessor method. When Room opens the file it drives the delegate returned
 * by createOpenDelegate. createAllTables runs on a fresh file, onPreMigrate runs before migrations
 * and onValidateSchema runs after them, and onOpen runs on every open to turn on foreign keys and
 * start the invalidation tracker. The same eighteen table names appear in the CREATE list, the
 * DROP list, the validation checks, the invalidation tracker and clearAllTables, so a table that
 * is added or renamed has to change in all five places. Each DAO receives this database instance
 * and is built only the first time its accessor is called.
 */
package com.zenlevan.workout.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.zenlevan.workout.data.db.dao.AudioTrackDao
import com.zenlevan.workout.data.db.dao.AudioTrackDao_Impl
import com.zenlevan.workout.data.db.dao.WorkoutScheduleDao
import com.zenlevan.workout.data.db.dao.WorkoutScheduleDao_Impl
import com.zenlevan.workout.data.db.dao.WorkoutTypeDao
import com.zenlevan.workout.data.db.dao.WorkoutTypeDao_Impl
import com.zenlevan.workout.data.db.dao.body_part.BodyPartDao
import com.zenlevan.workout.data.db.dao.body_part.BodyPartDao_Impl
import com.zenlevan.workout.data.db.dao.body_part.BodyPartGroupDao
import com.zenlevan.workout.data.db.dao.body_part.BodyPartGroupDao_Impl
import com.zenlevan.workout.data.db.dao.equipment.EquipmentDao
import com.zenlevan.workout.data.db.dao.equipment.EquipmentDao_Impl
import com.zenlevan.workout.data.db.dao.equipment.EquipmentGroupDao
import com.zenlevan.workout.data.db.dao.equipment.EquipmentGroupDao_Impl
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDao
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDao_Impl
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDetailsDao
import com.zenlevan.workout.data.db.dao.exercise.ExerciseDetailsDao_Impl
import com.zenlevan.workout.data.db.dao.workout.CompletedUserWorkoutDao
import com.zenlevan.workout.data.db.dao.workout.CompletedUserWorkoutDao_Impl
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutDao_Impl
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToEquipmentDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToEquipmentDao_Impl
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToWorkoutBlockJoinDao
import com.zenlevan.workout.data.db.dao.workout.UserWorkoutToWorkoutBlockJoinDao_Impl
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartDao
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartDao_Impl
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartGroupDao
import com.zenlevan.workout.data.db.dao.workout.WorkoutToBodyPartGroupDao_Impl
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockDao
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockDao_Impl
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockToExerciseJoinDao
import com.zenlevan.workout.data.db.dao.workout_block.WorkoutBlockToExerciseJoinDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete WorkoutsDatabase that Room instantiates. It owns one lazily created instance per DAO
 * type and supplies the schema, the open hooks, table tracking and clearing that the base class
 * calls into. The suppression covers the whole class body.
 */
@Suppress("UNCHECKED_CAST")
public class WorkoutsDatabase_Impl : WorkoutsDatabase() {
  /**
   * Every DAO field follows this pattern. Kotlin's default lazy is synchronized, so even under
   * concurrent first calls the block runs once and every later read of value returns the same
   * instance. Passing this ties the DAO to this database and its connections; a DAO built here is
   * never rebuilt for the lifetime of the database object.
   */
  private val _audioTrackDao: Lazy<AudioTrackDao> = lazy {
    AudioTrackDao_Impl(this)
  }

  private val _userWorkoutDao: Lazy<UserWorkoutDao> = lazy {
    UserWorkoutDao_Impl(this)
  }

  private val _workoutBlockDao: Lazy<WorkoutBlockDao> = lazy {
    WorkoutBlockDao_Impl(this)
  }

  private val _exerciseDao: Lazy<ExerciseDao> = lazy {
    ExerciseDao_Impl(this)
  }

  private val _exerciseDetailsDao: Lazy<ExerciseDetailsDao> = lazy {
    ExerciseDetailsDao_Impl(this)
  }

  /**
   * Join-table DAOs are held the same way as the entity DAOs. Nothing in this class links one
   * DAO's instance to another; they share only the database passed in.
   */
  private val _userWorkoutToWorkoutBlockJoinDao: Lazy<UserWorkoutToWorkoutBlockJoinDao> = lazy {
    UserWorkoutToWorkoutBlockJoinDao_Impl(this)
  }

  private val _workoutBlockToExerciseJoinDao: Lazy<WorkoutBlockToExerciseJoinDao> = lazy {
    WorkoutBlockToExerciseJoinDao_Impl(this)
  }

  private val _equipmentDao: Lazy<EquipmentDao> = lazy {
    EquipmentDao_Impl(this)
  }

  private val _equipmentGroupDao: Lazy<EquipmentGroupDao> = lazy {
    EquipmentGroupDao_Impl(this)
  }

  private val _bodyPartDao: Lazy<BodyPartDao> = lazy {
    BodyPartDao_Impl(this)
  }

  private val _bodyPartGroupDao: Lazy<BodyPartGroupDao> = lazy {
    BodyPartGroupDao_Impl(this)
  }

  private val _workoutToBodyPartDao: Lazy<WorkoutToBodyPartDao> = lazy {
    WorkoutToBodyPartDao_Impl(this)
  }

  private val _workoutToBodyPartGroupDao: Lazy<WorkoutToBodyPartGroupDao> = lazy {
    WorkoutToBodyPartGroupDao_Impl(this)
  }

  private val _userWorkoutToEquipmentDao: Lazy<UserWorkoutToEquipmentDao> = lazy {
    UserWorkoutToEquipmentDao_Impl(this)
  }

  private val _workoutTypeDao: Lazy<WorkoutTypeDao> = lazy {
    WorkoutTypeDao_Impl(this)
  }

  private val _workoutScheduleDao: Lazy<WorkoutScheduleDao> = lazy {
    WorkoutScheduleDao_Impl(this)
  }

  /**
   * Last of the seventeen lazy DAO fields. Each has exactly one matching accessor at the bottom of
   * the class and one entry in getRequiredTypeConverterClasses, and a new DAO needs all three.
   */
  private val _completedUserWorkoutDao: Lazy<CompletedUserWorkoutDao> = lazy {
    CompletedUserWorkoutDao_Impl(this)
  }

  /**
   * Returns the object Room uses to create, migrate, check and open the schema. A new delegate is
   * built on each call; it holds no state beyond the three constructor values.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Room compares the version 19 with the version stored in the database file to decide whether
    // migrations must run. The first string is also written into room_master_table by
    // createAllTables, so the two literals must stay identical or a freshly created file will fail
    // Room's identity check on the next open.
    val _openDelegate = object : RoomOpenDelegate(19, "f3cfed1a35b93578ce94319ac488c593", "920a1626d6883691f631f0d04462c143") {
      // Runs only when the file has no schema yet. IF NOT EXISTS makes each statement a no-op for
      // a table that is already there, so a rerun does not fail. Parent tables are created before
      // the tables that reference them, although SQLite does not check a reference target until
      // rows are written.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Plain id primary key with no AUTOINCREMENT. Four columns are nullable here (audio_value,
        // text, file_path, audio_duration), and onValidateSchema marks exactly those four as not
        // required, which must stay in step.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_tracks` (`id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `locale` TEXT NOT NULL, `audio_type` TEXT NOT NULL, `audio_value` INTEGER, `text` TEXT, `updated_at` INTEGER NOT NULL, `file_path` TEXT, `audio_duration` INTEGER, PRIMARY KEY(`id`))")
        // The composite key allows each audio/workout-type pair only once. Deleting an audio track
        // removes its rows here through ON DELETE CASCADE, but workout_type_id has no foreign key,
        // so rows survive when a workout type is removed and may name a type that does not exist.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_to_workout_type` (`audio_id` INTEGER NOT NULL, `workout_type_id` INTEGER NOT NULL, PRIMARY KEY(`audio_id`, `workout_type_id`), FOREIGN KEY(`audio_id`) REFERENCES `audio_tracks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The column named index is quoted with backticks because INDEX is an SQL keyword; any
        // hand-written query on it needs the same quoting. workout_type_id and equipment_group are
        // plain integers with no foreign key. target_body_part_group and is_welcome_workout may be
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_workouts` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `workout_type_id` INTEGER NOT NULL, `duration` REAL NOT NULL, `calories` REAL NOT NULL, `equipment_group` INTEGER NOT NULL, `target_body_part_group` INTEGER, `is_welcome_workout` INTEGER, PRIMARY KEY(`id`))")
        // Blocks carry their own locale and last_sync_date, both required, so every inserted block
        // must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_blocks` (`id` INTEGER NOT NULL, `loop_count` INTEGER NOT NULL, `duration_sec` INTEGER NOT NULL, `block_type` TEXT NOT NULL, `last_sync_date` INTEGER NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key is (workout_id, block_id), so a block can appear only once in a workout.
        // Position is stored but is not part of the key, so two blocks may share a position.
        // Removing either the workout or the block deletes the link row through the cascades,
        // provided foreign keys are on (see onOpen).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_workout_block_join` (`workout_id` INTEGER NOT NULL, `block_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `block_id`), FOREIGN KEY(`workout_id`) REFERENCES `user_workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`block_id`) REFERENCES `workout_blocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The key is (date, id) in that order, so the same id may be stored on different dates but
        // only once per date. For example, rows (id 7, date A) and (id 7, date B) coexist, while a
        // second (id 7, date A) conflicts. The column dateTime is camel-case unlike the other
        // names, and the validation block uses the same spelling.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_user_workouts` (`id` INTEGER NOT NULL, `calories` REAL NOT NULL, `dateTime` INTEGER NOT NULL, `date` TEXT NOT NULL, `total_duration` REAL NOT NULL, `workout_type_id` INTEGER NOT NULL, PRIMARY KEY(`date`, `id`))")
        // pace is the only nullable column. Rows here are the parents that
        // workout_block_exercise_join cascades from.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercises` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, `type` TEXT NOT NULL, `pace` REAL, PRIMARY KEY(`id`))")
        // Shares its id space with exercises by name only: there is no foreign key, so details
        // rows are not removed with their exercise. body_parts and equipment_ids are free TEXT
        // columns; the database does not check what they reference. last_sync_date and locale are
        // required, as in workout_blocks.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercises_details` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `media_url` TEXT NOT NULL, `body_parts` TEXT, `mets` REAL, `tips` TEXT, `instruction` TEXT, `equipment_ids` TEXT, `audio_name` TEXT, `audio_instruction` TEXT, `audio_tips` TEXT, `last_sync_date` INTEGER NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Position is part of the three-column key, so one exercise may appear several times in a
        // block at different positions. For example, (block 5, exercise 9, position 0) and (5, 9,
        // 3) are both allowed, while a second (5, 9, 0) conflicts. Deleting the block or the
        // exercise removes the row by cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_block_exercise_join` (`workout_block_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `intro_second` REAL NOT NULL, `activity_data_type` TEXT NOT NULL, `activity_data_value` REAL NOT NULL, PRIMARY KEY(`workout_block_id`, `exercise_id`, `position`), FOREIGN KEY(`workout_block_id`) REFERENCES `workout_blocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // preview is the only nullable column. This table is the parent for
        // user_workout_to_equipment_join.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment` (`id` INTEGER NOT NULL, `internal_name` TEXT NOT NULL, `name` TEXT NOT NULL, `preview` TEXT, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Unlike equipment, preview is required here. The group's members are held in the TEXT
        // column equipment, not in a join table, so the database does not enforce them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `equipment_group` (`id` INTEGER NOT NULL, `internal_name` TEXT NOT NULL, `description` TEXT NOT NULL, `equipment` TEXT NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Only workout_id is a foreign key. body_part_id is not checked against body_part, so
        // these rows stay when a body part is deleted. The key allows one value per body part per
        // workout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_to_body_part_value` (`body_part_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`body_part_id`, `workout_id`), FOREIGN KEY(`workout_id`) REFERENCES `user_workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Same shape as the body-part table above, with body_part_group_id unchecked and value
        // required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_to_body_part_group_join` (`body_part_group_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`body_part_group_id`, `workout_id`), FOREIGN KEY(`workout_id`) REFERENCES `user_workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The two references behave differently. Deleting a workout cascades to its equipment
        // rows, while equipment uses ON DELETE NO ACTION, so with foreign keys on, deleting an
        // equipment row that a workout still lists fails with a constraint error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_workout_to_equipment_join` (`workout_id` INTEGER NOT NULL, `equipment_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `equipment_id`), FOREIGN KEY(`workout_id`) REFERENCES `user_workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`equipment_id`) REFERENCES `equipment`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Keyed only by workout_type_id, so there is at most one schedule row per workout type;
        // inserting a second row for the same type conflicts. There is no foreign key to
        // workout_type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_schedule` (`workout_type_id` INTEGER NOT NULL, `days` TEXT NOT NULL, `position` INTEGER NOT NULL, `level` INTEGER NOT NULL, `equipment_group_id` INTEGER, `body_part_groups_ids` TEXT, `is_required` INTEGER NOT NULL, PRIMARY KEY(`workout_type_id`))")
        // The widest table, with eighteen columns, ten of them required. current_workout_id is a
        // plain required integer with no foreign key to user_workouts. The onValidateSchema block
        // must list the same columns with the same nullability.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `internal_name` TEXT NOT NULL, `preview` TEXT, `description` TEXT NOT NULL, `color` TEXT NOT NULL, `levels` INTEGER NOT NULL, `current_workout_id` INTEGER NOT NULL, `body_part_groups_ids` TEXT, `is_published` INTEGER NOT NULL, `default_days` TEXT, `min_workouts_per_week` INTEGER, `max_workouts_per_week` INTEGER, `equipment_groups_ids` TEXT, `position` INTEGER NOT NULL, `preview_compact` TEXT, `media_url` TEXT, `is_premium` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // All four columns are required. Nothing in this schema references this table by foreign
        // key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `body_part` (`id` INTEGER NOT NULL, `internal_name` TEXT NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // body_parts is a required TEXT column rather than a join to body_part, so its contents
        // are not enforced by the database.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `body_part_group` (`id` INTEGER NOT NULL, `internal_name` TEXT NOT NULL, `body_parts` TEXT NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table. It is not among the eighteen names dropped, cleared or tracked
        // elsewhere in this class.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, however many times this
        // runs. Room reads this value on later opens and compares it with the delegate's first
        // string to detect a schema that does not match this code.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3cfed1a35b93578ce94319ac488c593')")
      }

      // Drops the same eighteen tables that createAllTables creates, using IF EXISTS so a missing
      // table is skipped. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `audio_tracks`")
        connection.execSQL("DROP TABLE IF EXISTS `audio_to_workout_type`")
        connection.execSQL("DROP TABLE IF EXISTS `user_workouts`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_blocks`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_workout_block_join`")
        connection.execSQL("DROP TABLE IF EXISTS `completed_user_workouts`")
        connection.execSQL("DROP TABLE IF EXISTS `exercises`")
        connection.execSQL("DROP TABLE IF EXISTS `exercises_details`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_block_exercise_join`")
        connection.execSQL("DROP TABLE IF EXISTS `equipment`")
        connection.execSQL("DROP TABLE IF EXISTS `equipment_group`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_to_body_part_value`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_to_body_part_group_join`")
        connection.execSQL("DROP TABLE IF EXISTS `user_workout_to_equipment_join`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_schedule`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_type`")
        connection.execSQL("DROP TABLE IF EXISTS `body_part`")
        connection.execSQL("DROP TABLE IF EXISTS `body_part_group`")
      }

      // Left empty: a new database starts with all eighteen tables and no rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after any creation or migration step.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. It must run after the tables exist, which is why it sits in
        // onOpen and not in createAllTables.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration. It clears the sync triggers Room attaches to FTS tables so that
      // a migration can change tables freely; this schema declares no FTS tables, so there may be
      // nothing for it to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: no extra work runs after migrations.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected shape of each table, reads the real shape from the connection and
      // compares them one table at a time, in the same order as createAllTables. It returns at the
      // first mismatch with a message naming the table and its entity class. It returns success
      // only after all eighteen tables match, and Room rejects the database when the result is
      // false.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // In each Column, the arguments after the name and type are: whether the column is NOT
        // NULL, its 1-based place in the primary key (0 when it is not part of the key), the
        // default value, and where the description came from. The map is keyed by column name, so
        // the order of the put calls does not matter.
        val _columnsAudioTracks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAudioTracks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("audio_url", TableInfo.Column("audio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("audio_type", TableInfo.Column("audio_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("audio_value", TableInfo.Column("audio_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("file_path", TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioTracks.put("audio_duration", TableInfo.Column("audio_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty because audio_tracks has no foreign keys. Adding one to the CREATE statement
        // without adding it here makes the comparison fail.
        val _foreignKeysAudioTracks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Empty because no index is declared. An index created by hand on this table would show up
        // in the read result and break equality.
        val _indicesAudioTracks: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected description assembled from the three collections above, for comparison with
        // what is actually on disk.
        val _infoAudioTracks: TableInfo = TableInfo("audio_tracks", _columnsAudioTracks, _foreignKeysAudioTracks, _indicesAudioTracks)
        // read inspects the live table through the connection. For a table that does not exist the
        // result has no columns, so the equality check below fails.
        val _existingAudioTracks: TableInfo = read(connection, "audio_tracks")
        // Equality covers the table name, columns, foreign keys and indices together; one
        // differing nullability flag or key position is enough to fail.
        if (!_infoAudioTracks.equals(_existingAudioTracks)) {
          // The message places the expected description first and the found one second. trimMargin
          // strips the indentation up to each bar, so the output reads: table(entity class), a
          // line with Expected:, the expected info, a blank line, a line with Found:, and then the
          // found info.
          return RoomOpenDelegate.ValidationResult(false, """
              |audio_tracks(com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity).
              | Expected:
              |""".trimMargin() + _infoAudioTracks + """
              |
              | Found:
              |""".trimMargin() + _existingAudioTracks)
        }
        // Both columns are part of the key, at positions 1 and 2, matching PRIMARY KEY(audio_id,
        // workout_type_id).
        val _columnsAudioToWorkoutType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAudioToWorkoutType.put("audio_id", TableInfo.Column("audio_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudioToWorkoutType.put("workout_type_id", TableInfo.Column("workout_type_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAudioToWorkoutType: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The argument order is referenced table, on-delete action, on-update action, local
        // columns, referenced columns. Here that reads CASCADE on delete and NO ACTION on update,
        // matching the CREATE statement.
        _foreignKeysAudioToWorkoutType.add(TableInfo.ForeignKey("audio_tracks", "CASCADE", "NO ACTION",listOf("audio_id"), listOf("id")))
        val _indicesAudioToWorkoutType: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAudioToWorkoutType: TableInfo = TableInfo("audio_to_workout_type", _columnsAudioToWorkoutType, _foreignKeysAudioToWorkoutType, _indicesAudioToWorkoutType)
        val _existingAudioToWorkoutType: TableInfo = read(connection, "audio_to_workout_type")
        if (!_infoAudioToWorkoutType.equals(_existingAudioToWorkoutType)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |audio_to_workout_type(com.zenlevan.workout.data.db.entity.audio.AudioTrackToWorkoutTypeJoin).
              | Expected:
              |""".trimMargin() + _infoAudioToWorkoutType + """
              |
              | Found:
              |""".trimMargin() + _existingAudioToWorkoutType)
        }
        // is_welcome_workout and target_body_part_group are the only columns with the NOT NULL
        // flag false, mirroring the CREATE statement.
        val _columnsUserWorkouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserWorkouts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("workout_type_id", TableInfo.Column("workout_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("equipment_group", TableInfo.Column("equipment_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("target_body_part_group", TableInfo.Column("target_body_part_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkouts.put("is_welcome_workout", TableInfo.Column("is_welcome_workout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserWorkouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserWorkouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserWorkouts: TableInfo = TableInfo("user_workouts", _columnsUserWorkouts, _foreignKeysUserWorkouts, _indicesUserWorkouts)
        val _existingUserWorkouts: TableInfo = read(connection, "user_workouts")
        if (!_infoUserWorkouts.equals(_existingUserWorkouts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_workouts(com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoUserWorkouts + """
              |
              | Found:
              |""".trimMargin() + _existingUserWorkouts)
        }
        // Every column is required and only id is in the key.
        val _columnsWorkoutBlocks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutBlocks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlocks.put("loop_count", TableInfo.Column("loop_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlocks.put("duration_sec", TableInfo.Column("duration_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlocks.put("block_type", TableInfo.Column("block_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlocks.put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlocks.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutBlocks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkoutBlocks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutBlocks: TableInfo = TableInfo("workout_blocks", _columnsWorkoutBlocks, _foreignKeysWorkoutBlocks, _indicesWorkoutBlocks)
        val _existingWorkoutBlocks: TableInfo = read(connection, "workout_blocks")
        if (!_infoWorkoutBlocks.equals(_existingWorkoutBlocks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_blocks(com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity).
              | Expected:
              |""".trimMargin() + _infoWorkoutBlocks + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutBlocks)
        }
        // position has key position 0 because it is not part of PRIMARY KEY(workout_id, block_id).
        val _columnsWorkoutWorkoutBlockJoin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutWorkoutBlockJoin.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutWorkoutBlockJoin.put("block_id", TableInfo.Column("block_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutWorkoutBlockJoin.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutWorkoutBlockJoin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // One set holds both references; the set makes their order irrelevant to the comparison.
        _foreignKeysWorkoutWorkoutBlockJoin.add(TableInfo.ForeignKey("user_workouts", "CASCADE", "NO ACTION",listOf("workout_id"), listOf("id")))
        _foreignKeysWorkoutWorkoutBlockJoin.add(TableInfo.ForeignKey("workout_blocks", "CASCADE", "NO ACTION",listOf("block_id"), listOf("id")))
        val _indicesWorkoutWorkoutBlockJoin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutWorkoutBlockJoin: TableInfo = TableInfo("workout_workout_block_join", _columnsWorkoutWorkoutBlockJoin, _foreignKeysWorkoutWorkoutBlockJoin, _indicesWorkoutWorkoutBlockJoin)
        val _existingWorkoutWorkoutBlockJoin: TableInfo = read(connection, "workout_workout_block_join")
        if (!_infoWorkoutWorkoutBlockJoin.equals(_existingWorkoutWorkoutBlockJoin)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_workout_block_join(com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToWorkoutBlockJoin).
              | Expected:
              |""".trimMargin() + _infoWorkoutWorkoutBlockJoin + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutWorkoutBlockJoin)
        }
        // Key positions follow the declared key order, not the column order: date is 1 and id is
        // 2, because the table says PRIMARY KEY(date, id) even though id is the first column.
        val _columnsCompletedUserWorkouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Swapping these two key positions would describe PRIMARY KEY(id, date), a different key,
        // and existing files would then fail validation.
        _columnsCompletedUserWorkouts.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedUserWorkouts.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedUserWorkouts.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedUserWorkouts.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedUserWorkouts.put("total_duration", TableInfo.Column("total_duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedUserWorkouts.put("workout_type_id", TableInfo.Column("workout_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedUserWorkouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompletedUserWorkouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCompletedUserWorkouts: TableInfo = TableInfo("completed_user_workouts", _columnsCompletedUserWorkouts, _foreignKeysCompletedUserWorkouts, _indicesCompletedUserWorkouts)
        val _existingCompletedUserWorkouts: TableInfo = read(connection, "completed_user_workouts")
        if (!_infoCompletedUserWorkouts.equals(_existingCompletedUserWorkouts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |completed_user_workouts(com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedUserWorkouts + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedUserWorkouts)
        }
        // pace is the only entry with NOT NULL false.
        val _columnsExercises: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExercises.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("preview", TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("pace", TableInfo.Column("pace", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExercises: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExercises: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExercises: TableInfo = TableInfo("exercises", _columnsExercises, _foreignKeysExercises, _indicesExercises)
        val _existingExercises: TableInfo = read(connection, "exercises")
        if (!_infoExercises.equals(_existingExercises)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |exercises(com.zenlevan.workout.data.db.entity.exercise.ExerciseEntity).
              | Expected:
              |""".trimMargin() + _infoExercises + """
              |
              | Found:
              |""".trimMargin() + _existingExercises)
        }
        // Thirteen columns. Only id, name, media_url, last_sync_date and locale are required,
        // matching the NOT NULL columns in the CREATE statement.
        val _columnsExercisesDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExercisesDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("media_url", TableInfo.Column("media_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("body_parts", TableInfo.Column("body_parts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("mets", TableInfo.Column("mets", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("tips", TableInfo.Column("tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("instruction", TableInfo.Column("instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("equipment_ids", TableInfo.Column("equipment_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("audio_name", TableInfo.Column("audio_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("audio_instruction", TableInfo.Column("audio_instruction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("audio_tips", TableInfo.Column("audio_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("last_sync_date", TableInfo.Column("last_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercisesDetails.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExercisesDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExercisesDetails: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExercisesDetails: TableInfo = TableInfo("exercises_details", _columnsExercisesDetails, _foreignKeysExercisesDetails, _indicesExercisesDetails)
        val _existingExercisesDetails: TableInfo = read(connection, "exercises_details")
        if (!_infoExercisesDetails.equals(_existingExercisesDetails)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |exercises_details(com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity).
              | Expected:
              |""".trimMargin() + _infoExercisesDetails + """
              |
              | Found:
              |""".trimMargin() + _existingExercisesDetails)
        }
        // All three key columns are numbered 1 to 3 in declared order, which is what allows
        // repeated exercises at different positions.
        val _columnsWorkoutBlockExerciseJoin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutBlockExerciseJoin.put("workout_block_id", TableInfo.Column("workout_block_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlockExerciseJoin.put("exercise_id", TableInfo.Column("exercise_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlockExerciseJoin.put("position", TableInfo.Column("position", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlockExerciseJoin.put("intro_second", TableInfo.Column("intro_second", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlockExerciseJoin.put("activity_data_type", TableInfo.Column("activity_data_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutBlockExerciseJoin.put("activity_data_value", TableInfo.Column("activity_data_value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutBlockExerciseJoin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Two references, each cascading on delete, matching the CREATE statement.
        _foreignKeysWorkoutBlockExerciseJoin.add(TableInfo.ForeignKey("workout_blocks", "CASCADE", "NO ACTION",listOf("workout_block_id"), listOf("id")))
        _foreignKeysWorkoutBlockExerciseJoin.add(TableInfo.ForeignKey("exercises", "CASCADE", "NO ACTION",listOf("exercise_id"), listOf("id")))
        val _indicesWorkoutBlockExerciseJoin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutBlockExerciseJoin: TableInfo = TableInfo("workout_block_exercise_join", _columnsWorkoutBlockExerciseJoin, _foreignKeysWorkoutBlockExerciseJoin, _indicesWorkoutBlockExerciseJoin)
        val _existingWorkoutBlockExerciseJoin: TableInfo = read(connection, "workout_block_exercise_join")
        if (!_infoWorkoutBlockExerciseJoin.equals(_existingWorkoutBlockExerciseJoin)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_block_exercise_join(com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin).
              | Expected:
              |""".trimMargin() + _infoWorkoutBlockExerciseJoin + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutBlockExerciseJoin)
        }
        // preview is marked nullable, unlike preview in equipment_group, body_part and
        // body_part_group.
        val _columnsEquipment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEquipment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipment.put("internal_name", TableInfo.Column("internal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipment.put("preview", TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipment.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEquipment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEquipment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEquipment: TableInfo = TableInfo("equipment", _columnsEquipment, _foreignKeysEquipment, _indicesEquipment)
        val _existingEquipment: TableInfo = read(connection, "equipment")
        if (!_infoEquipment.equals(_existingEquipment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |equipment(com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity).
              | Expected:
              |""".trimMargin() + _infoEquipment + """
              |
              | Found:
              |""".trimMargin() + _existingEquipment)
        }
        // All six columns are required.
        val _columnsEquipmentGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEquipmentGroup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipmentGroup.put("internal_name", TableInfo.Column("internal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipmentGroup.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipmentGroup.put("equipment", TableInfo.Column("equipment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipmentGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEquipmentGroup.put("preview", TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEquipmentGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEquipmentGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEquipmentGroup: TableInfo = TableInfo("equipment_group", _columnsEquipmentGroup, _foreignKeysEquipmentGroup, _indicesEquipmentGroup)
        val _existingEquipmentGroup: TableInfo = read(connection, "equipment_group")
        if (!_infoEquipmentGroup.equals(_existingEquipmentGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |equipment_group(com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity).
              | Expected:
              |""".trimMargin() + _infoEquipmentGroup + """
              |
              | Found:
              |""".trimMargin() + _existingEquipmentGroup)
        }
        // Only one foreign key is expected, on workout_id. body_part_id is key position 1 but has
        // no reference.
        val _columnsWorkoutToBodyPartValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutToBodyPartValue.put("body_part_id", TableInfo.Column("body_part_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutToBodyPartValue.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutToBodyPartValue.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutToBodyPartValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Matches ON DELETE CASCADE to user_workouts; body_part_id has no entry, so none may exist
        // on disk either.
        _foreignKeysWorkoutToBodyPartValue.add(TableInfo.ForeignKey("user_workouts", "CASCADE", "NO ACTION",listOf("workout_id"), listOf("id")))
        val _indicesWorkoutToBodyPartValue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutToBodyPartValue: TableInfo = TableInfo("workout_to_body_part_value", _columnsWorkoutToBodyPartValue, _foreignKeysWorkoutToBodyPartValue, _indicesWorkoutToBodyPartValue)
        val _existingWorkoutToBodyPartValue: TableInfo = read(connection, "workout_to_body_part_value")
        if (!_infoWorkoutToBodyPartValue.equals(_existingWorkoutToBodyPartValue)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_to_body_part_value(com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartJoin).
              | Expected:
              |""".trimMargin() + _infoWorkoutToBodyPartValue + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutToBodyPartValue)
        }
        // Same layout as the body-part value table, under a different table name and entity.
        val _columnsWorkoutToBodyPartGroupJoin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutToBodyPartGroupJoin.put("body_part_group_id", TableInfo.Column("body_part_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutToBodyPartGroupJoin.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutToBodyPartGroupJoin.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutToBodyPartGroupJoin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWorkoutToBodyPartGroupJoin.add(TableInfo.ForeignKey("user_workouts", "CASCADE", "NO ACTION",listOf("workout_id"), listOf("id")))
        val _indicesWorkoutToBodyPartGroupJoin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutToBodyPartGroupJoin: TableInfo = TableInfo("workout_to_body_part_group_join", _columnsWorkoutToBodyPartGroupJoin, _foreignKeysWorkoutToBodyPartGroupJoin, _indicesWorkoutToBodyPartGroupJoin)
        val _existingWorkoutToBodyPartGroupJoin: TableInfo = read(connection, "workout_to_body_part_group_join")
        if (!_infoWorkoutToBodyPartGroupJoin.equals(_existingWorkoutToBodyPartGroupJoin)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_to_body_part_group_join(com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin).
              | Expected:
              |""".trimMargin() + _infoWorkoutToBodyPartGroupJoin + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutToBodyPartGroupJoin)
        }
        // Two references with different delete actions; both must match the CREATE statement
        // exactly.
        val _columnsUserWorkoutToEquipmentJoin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserWorkoutToEquipmentJoin.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserWorkoutToEquipmentJoin.put("equipment_id", TableInfo.Column("equipment_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserWorkoutToEquipmentJoin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysUserWorkoutToEquipmentJoin.add(TableInfo.ForeignKey("user_workouts", "CASCADE", "NO ACTION",listOf("workout_id"), listOf("id")))
        // NO ACTION appears for both delete and update here, the only reference in the schema that
        // does not cascade on delete.
        _foreignKeysUserWorkoutToEquipmentJoin.add(TableInfo.ForeignKey("equipment", "NO ACTION", "NO ACTION",listOf("equipment_id"), listOf("id")))
        val _indicesUserWorkoutToEquipmentJoin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserWorkoutToEquipmentJoin: TableInfo = TableInfo("user_workout_to_equipment_join", _columnsUserWorkoutToEquipmentJoin, _foreignKeysUserWorkoutToEquipmentJoin, _indicesUserWorkoutToEquipmentJoin)
        val _existingUserWorkoutToEquipmentJoin: TableInfo = read(connection, "user_workout_to_equipment_join")
        if (!_infoUserWorkoutToEquipmentJoin.equals(_existingUserWorkoutToEquipmentJoin)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_workout_to_equipment_join(com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToEquipmentJoin).
              | Expected:
              |""".trimMargin() + _infoUserWorkoutToEquipmentJoin + """
              |
              | Found:
              |""".trimMargin() + _existingUserWorkoutToEquipmentJoin)
        }
        // workout_type_id is the whole key, at position 1. equipment_group_id and
        // body_part_groups_ids are the nullable columns.
        val _columnsWorkoutSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutSchedule.put("workout_type_id", TableInfo.Column("workout_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("days", TableInfo.Column("days", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("equipment_group_id", TableInfo.Column("equipment_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("body_part_groups_ids", TableInfo.Column("body_part_groups_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSchedule.put("is_required", TableInfo.Column("is_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkoutSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutSchedule: TableInfo = TableInfo("workout_schedule", _columnsWorkoutSchedule, _foreignKeysWorkoutSchedule, _indicesWorkoutSchedule)
        val _existingWorkoutSchedule: TableInfo = read(connection, "workout_schedule")
        if (!_infoWorkoutSchedule.equals(_existingWorkoutSchedule)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_schedule(com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity).
              | Expected:
              |""".trimMargin() + _infoWorkoutSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutSchedule)
        }
        // Eighteen columns, checked one by one. A column added to the CREATE statement but not
        // here, or here but not there, fails validation on every open of an existing file.
        val _columnsWorkoutType: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("internal_name", TableInfo.Column("internal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("preview", TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("levels", TableInfo.Column("levels", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("current_workout_id", TableInfo.Column("current_workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("body_part_groups_ids", TableInfo.Column("body_part_groups_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("is_published", TableInfo.Column("is_published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("default_days", TableInfo.Column("default_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("min_workouts_per_week", TableInfo.Column("min_workouts_per_week", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("max_workouts_per_week", TableInfo.Column("max_workouts_per_week", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("equipment_groups_ids", TableInfo.Column("equipment_groups_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("preview_compact", TableInfo.Column("preview_compact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("media_url", TableInfo.Column("media_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutType.put("is_premium", TableInfo.Column("is_premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutType: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkoutType: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutType: TableInfo = TableInfo("workout_type", _columnsWorkoutType, _foreignKeysWorkoutType, _indicesWorkoutType)
        val _existingWorkoutType: TableInfo = read(connection, "workout_type")
        if (!_infoWorkoutType.equals(_existingWorkoutType)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |workout_type(com.zenlevan.workout.data.db.entity.WorkoutTypeEntity).
              | Expected:
              |""".trimMargin() + _infoWorkoutType + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutType)
        }
        // Four required columns with id as the key.
        val _columnsBodyPart: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBodyPart.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPart.put("internal_name", TableInfo.Column("internal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPart.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPart.put("preview", TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBodyPart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBodyPart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBodyPart: TableInfo = TableInfo("body_part", _columnsBodyPart, _foreignKeysBodyPart, _indicesBodyPart)
        val _existingBodyPart: TableInfo = read(connection, "body_part")
        if (!_infoBodyPart.equals(_existingBodyPart)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |body_part(com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity).
              | Expected:
              |""".trimMargin() + _infoBodyPart + """
              |
              | Found:
              |""".trimMargin() + _existingBodyPart)
        }
        // The last table checked. Passing this block means the whole schema matched.
        val _columnsBodyPartGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBodyPartGroup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPartGroup.put("internal_name", TableInfo.Column("internal_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPartGroup.put("body_parts", TableInfo.Column("body_parts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPartGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBodyPartGroup.put("preview", TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBodyPartGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBodyPartGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBodyPartGroup: TableInfo = TableInfo("body_part_group", _columnsBodyPartGroup, _foreignKeysBodyPartGroup, _indicesBodyPartGroup)
        val _existingBodyPartGroup: TableInfo = read(connection, "body_part_group")
        if (!_infoBodyPartGroup.equals(_existingBodyPartGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |body_part_group(com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity).
              | Expected:
              |""".trimMargin() + _infoBodyPartGroup + """
              |
              | Found:
              |""".trimMargin() + _existingBodyPartGroup)
        }
        // Reached only when all eighteen comparisons succeeded; the message is null because there
        // is nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Room keeps and uses this delegate for the open steps described above.
    return _openDelegate
  }

  /**
   * Tells Room which tables can be observed for changes. Both maps are empty because the schema
   * has no FTS shadow tables and no views. The eighteen names match the CREATE list, and a table
   * left out here would not notify observers when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "audio_tracks", "audio_to_workout_type", "user_workouts", "workout_blocks", "workout_workout_block_join", "completed_user_workouts", "exercises", "exercises_details", "workout_block_exercise_join", "equipment", "equipment_group", "workout_to_body_part_value", "workout_to_body_part_group_join", "user_workout_to_equipment_join", "workout_schedule", "workout_type", "body_part", "body_part_group")
  }

  /**
   * Empties all eighteen tables but keeps their structure and room_master_table. The true flag
   * tells the shared clear routine that these tables have foreign keys, so their checks are
   * deferred until every delete has run and the order of names does not cause constraint errors.
   */
  public override fun clearAllTables() {
    super.performClear(true, "audio_tracks", "audio_to_workout_type", "user_workouts", "workout_blocks", "workout_workout_block_join", "completed_user_workouts", "exercises", "exercises_details", "workout_block_exercise_join", "equipment", "equipment_group", "workout_to_body_part_value", "workout_to_body_part_group_join", "user_workout_to_equipment_join", "workout_schedule", "workout_type", "body_part", "body_part_group")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can match
   * them against the converters it was given. There is one entry for each of the seventeen DAOs.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AudioTrackDao::class, AudioTrackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserWorkoutDao::class, UserWorkoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutBlockDao::class, WorkoutBlockDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseDao::class, ExerciseDao_Impl.getRequiredConverters())
    // Read as a property rather than through getRequiredConverters(); the map's value type still
    // forces it to be a list of converter classes.
    _typeConvertersMap.put(ExerciseDetailsDao::class, ExerciseDetailsDao_Impl.requiredConverters)
    _typeConvertersMap.put(UserWorkoutToWorkoutBlockJoinDao::class, UserWorkoutToWorkoutBlockJoinDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutBlockToExerciseJoinDao::class, WorkoutBlockToExerciseJoinDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EquipmentDao::class, EquipmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EquipmentGroupDao::class, EquipmentGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BodyPartDao::class, BodyPartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BodyPartGroupDao::class, BodyPartGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutToBodyPartDao::class, WorkoutToBodyPartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutToBodyPartGroupDao::class, WorkoutToBodyPartGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserWorkoutToEquipmentDao::class, UserWorkoutToEquipmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutTypeDao::class, WorkoutTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutScheduleDao::class, WorkoutScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedUserWorkoutDao::class, CompletedUserWorkoutDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: this database declares no auto-migration specs, so Room has nothing to instantiate for
   * them.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so none of the steps Room runs to bring a file to version 19 come from
   * this method, and the incoming spec map is ignored.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field. The first call builds the DAO and every later call returns
   * that same instance.
   */
  public override fun audioTrackDao(): AudioTrackDao = _audioTrackDao.value

  public override fun userWorkoutDao(): UserWorkoutDao = _userWorkoutDao.value

  public override fun workoutBlockDao(): WorkoutBlockDao = _workoutBlockDao.value

  public override fun exerciseDao(): ExerciseDao = _exerciseDao.value

  public override fun exerciseDetailsDao(): ExerciseDetailsDao = _exerciseDetailsDao.value

  public override fun userWorkoutToWorkoutBlockJoinDao(): UserWorkoutToWorkoutBlockJoinDao = _userWorkoutToWorkoutBlockJoinDao.value

  public override fun workoutBlockToExerciseJoinDao(): WorkoutBlockToExerciseJoinDao = _workoutBlockToExerciseJoinDao.value

  public override fun equipmentDao(): EquipmentDao = _equipmentDao.value

  public override fun equipmentGroupDao(): EquipmentGroupDao = _equipmentGroupDao.value

  public override fun bodyPartDao(): BodyPartDao = _bodyPartDao.value

  public override fun bodyPartGroupDao(): BodyPartGroupDao = _bodyPartGroupDao.value

  public override fun workoutToBodyPartDao(): WorkoutToBodyPartDao = _workoutToBodyPartDao.value

  public override fun workoutToBodyPartGroupDao(): WorkoutToBodyPartGroupDao = _workoutToBodyPartGroupDao.value

  public override fun userWorkoutToEquipmentDao(): UserWorkoutToEquipmentDao = _userWorkoutToEquipmentDao.value

  public override fun workoutTypeDao(): WorkoutTypeDao = _workoutTypeDao.value

  public override fun workoutScheduleDao(): WorkoutScheduleDao = _workoutScheduleDao.value

  /**
   * The accessors follow the same order as the lazy fields, with one per field and no extra logic.
   */
  public override fun completedUserWorkoutDao(): CompletedUserWorkoutDao = _completedUserWorkoutDao.value
}
