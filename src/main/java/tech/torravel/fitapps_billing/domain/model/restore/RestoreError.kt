/*
 * Names the kinds of failure that RestoreResult.Failure can carry.
 */
package tech.torravel.fitapps_billing.domain.model.restore

enum class RestoreError {
    USER_CONFLICT,
    NO_PURCHASES,
    OTHER
}
