/*
 * Logs an SQL statement at info level, trimmed, after putting each bind argument in place of the
 * next "?" placeholder, in order.
 */
package tech.torravel.fitapps_database_helper.utils

import android.util.Log

const val DEFAULT_SQL_LOG_TAG = "TorraVelSql"

private const val QUERY_ARG = "?"

fun logSqlQuery(tag: String = DEFAULT_SQL_LOG_TAG, sqlQuery: String, bindArgs: List<Any?>) {
    val queryBuilder = StringBuilder(sqlQuery)
    if (bindArgs.isNotEmpty()) {
        var searchFrom = 0
        bindArgs.forEach { arg ->
            val queryArgIndex = queryBuilder.indexOf(QUERY_ARG, searchFrom)
            // Safe check
            if (queryArgIndex == -1) return@forEach
            val argText = arg.toString()
            queryBuilder.replace(queryArgIndex, queryArgIndex + 1, argText)
            // Searching resumes after the inserted text, so a "?" inside an argument value is
            // never replaced by a later argument.
            searchFrom = queryArgIndex + argText.length
        }
    }
    val query = queryBuilder.toString()
    Log.i(tag, query.trim())
}
