/*
 * Holds an operation's outcome: a non-null value on success, or an optional cause on failure.
 */
package tech.torravel.fitapps_core.data

sealed class DataResult<out T : Any> {

    data class Success<out T : Any>(val value: T) : DataResult<T>()

    data class Failure(
        val error: Throwable? = null
    ) : DataResult<Nothing>()
}
