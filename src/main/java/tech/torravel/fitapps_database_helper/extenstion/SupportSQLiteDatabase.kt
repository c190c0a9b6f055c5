package tech.torravel.fitapps_database_helper.extenstion

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.addIntColumn(
    table: String,
    column: String,
    defaultValue: Int? = null,
    notNull: Boolean = false,
) {
    addColumn(table, column, ColumnType.INTEGER, defaultValue, notNull)
}

fun SupportSQLiteDatabase.addRealColumn(
    table: String,
    column: String,
    defaultValue: Double? = null,
    notNull: Boolean = false,
) {
    addColumn(table, column, ColumnType.REAL, defaultValue, notNull)
}

fun SupportSQLiteDatabase.addTextColumn(
    table: String,
    column: String,
    defaultValue: String? = null,
    notNull: Boolean = false,
) {
    addColumn(table, column, ColumnType.TEXT, defaultValue, notNull)
}

/**
 * Производит добавление колонки с определенными параметрами в таблицу.
 *
 * @param table Имя таблицы в БД.
 * @param column Имя создаваемой колонки.
 * @param type Тип колонки.
 * @param defaultValue Значение, устанавливаемое по умолчанию. Если оно
 * null, то значение по умолчанию не задается.
 * @param notNull Запрет на передачу в колонку значения null или нет.
 *
 * @sample
 * ```
 *  val migration = object : Migration(1, 2) {
 *      override fun migrate(database: SupportSQLiteDatabase) {
 *          database.addIntColumn(
 *              table = "chats",
 *              column = "userId",
 *              defaultValue = 0,
 *              notNull = false,
 *          )
 *      }
 *  }
 * ```
 */
private fun SupportSQLiteDatabase.addColumn(
    table: String,
    column: String,
    type: ColumnType,
    defaultValue: Any? = null,
    notNull: Boolean = false,
) {
    val queryRows = mutableListOf("ALTER TABLE $table")
    queryRows.add("ADD COLUMN $column ${type.key}")
    // Одинарные кавычки внутри значения экранируются удвоением
    if (defaultValue != null) queryRows.add("DEFAULT '${defaultValue.toString().replace("'", "''")}'")
    // SQLite refuses to add a NOT NULL column unless it also has a non-null default.
    if (notNull) queryRows.add("NOT NULL")
    // For example, table users, column age, INTEGER, default 0 and notNull give: ALTER TABLE users
    // ADD COLUMN age INTEGER DEFAULT '0' NOT NULL.
    execSQL(queryRows.joinToString(" "))
}

/**
 * Удаляет таблицу [to] и переименовывает таблицу [from] в [to].
 *
 * @param from Имя устанавливаемой таблицы.
 * @param to Имя таблицы, на место которой необходимо установить
 * новую таблицу.
 */
fun SupportSQLiteDatabase.replaceTable(from: String, to: String) {
    // The drop must come first, because a rename onto an existing table name fails. There is no IF
    // EXISTS, so `to` must exist.
    dropTable(table = to)
    renameTable(from, to)
}

/**
 * Переименовывает таблицу [from] в [to].
 *
 * @param from Текущее имя таблицы.
 * @param to Новое имя таблицы.
 *
 * @sample
 * ```
 *  val migration1to2 = object: Migration(1, 2) {
 *      override fun migrate(database: SupportSQLiteDatabase) {
 *          database.renameTable(
 *              from = "view_weeks_exercises",
 *              to = AppDatabase._6_1.WEEKS_PLAN_EXERCISES_ENTITY_TABLE
 *          )
 *      }
 *  }
 * ```
 */
fun SupportSQLiteDatabase.renameTable(from: String, to: String) =
    execSQL("ALTER TABLE $from RENAME TO $to")

fun SupportSQLiteDatabase.querySelect(
    query: String,
    action: (cursor: Cursor) -> Unit,
) {
    val cursor = query(query)
    try {
        // moveToFirst returns false on an empty result, so action never runs.
        if (cursor.moveToFirst()) {
            do {
                action(cursor)
            } while (cursor.moveToNext())
        }
    } finally {
        // The cursor is closed right after the loop, so action must not keep a reference to it.
        cursor.close()
    }
}

fun SupportSQLiteDatabase.dropTable(table: String) {
    execSQL("DROP TABLE $table")
}

fun SupportSQLiteDatabase.delete(
    table: String,
    where: String? = null,
) {
    val queryRows = mutableListOf<String>()
    queryRows.add("DELETE FROM $table")
    // where is inserted verbatim. When it is null, every row in the table is deleted.
    if (where != null) queryRows.add(" WHERE $where")
    execSQL(queryRows.joinToString(" "))
}

/**
 * Создает новый индекс.
 *
 * @param indexName Имя индекса.
 * @param table Имя таблицы, в которой необходимо создать индекс.
 * @param column Имя колонки, которая будет проиндексирована.
 *
 * @sample
 * ```
 * val migration = object : Migration(3, 4) {
 *      override fun migrate(database: SupportSQLiteDatabase) {
 *         database.createIndex(
 *             indexName = "index_roboxy_chat",
 *             table = "roboxy_chat",
 *             column = "userId",
 *         )
 *     }
 * }
 * ```
 */
fun SupportSQLiteDatabase.createIndex(
    indexName: String,
    table: String,
    column: String,
) {
    // This creates a non-unique index with no IF NOT EXISTS, so an existing index with the same
    // name makes the statement fail.
    execSQL(
        """
        CREATE INDEX $indexName 
        ON $table($column)
    """
    )
}
