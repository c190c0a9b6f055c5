/*
 * Base for error kinds, each holding the Throwable that caused it.
 */
package tech.torravel.fitapps_core.data

sealed class AppError(val throwable: Throwable)
