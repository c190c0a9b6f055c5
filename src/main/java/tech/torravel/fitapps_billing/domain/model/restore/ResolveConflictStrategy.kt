/*
 * Lists the two ways a restore conflict can be settled via resolveConflict.
 */
package tech.torravel.fitapps_billing.domain.model.restore

enum class ResolveConflictStrategy {
    USE_CURRENT_USER,
    RESTORE_OLD_USER
}
