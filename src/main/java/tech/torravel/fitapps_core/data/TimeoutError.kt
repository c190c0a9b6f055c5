/*
 * Concrete AppError subtype whose only state is the wrapped Throwable.
 */
package tech.torravel.fitapps_core.data

class TimeoutError(throwable: Throwable) : AppError(throwable)
