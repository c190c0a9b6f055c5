package tech.torravel.fitapps_database_helper.extenstion

import androidx.room.RoomDatabase
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import tech.torravel.fitapps_database_helper.utils.logSqlQuery

private const val QUERY_ARG = "?"

/**
 * Записывает SQL-запрос в паре с аргументами, если таковые имеются, в лог,
 * используя тэг, указанный в соответствующем параметре [tag].
 *
 * @param tag Параметр определяющий тэг, с которым будет вестись
 * запись запросов в лог.
 *
 * @param executor Параметр указывающий исполнитель, на котором будет
 * происходить запись лога. По умолчанию происходит запись в фоновый
 * поток.
 *
 * @sample
 * ```
 * Room.databaseBuilder(context, DatabaseV2::class.java, "db")
 *     .sqlQueryLogging()
 *     .build()
 * ```
 */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.sqlQueryLogging(
    tag: String = "TorraVelSql",
    executor: Executor = Executors.newSingleThreadScheduledExecutor(),
): RoomDatabase.Builder<T> {
    // Each call that uses the default creates a separate single-thread executor. Logging then runs
    // off the query thread, in the order the callbacks arrive.
    setQueryCallback(
        { sqlQuery, bindArgs -> logSqlQuery(tag, sqlQuery, bindArgs) },
        executor
    )
    return this
}
