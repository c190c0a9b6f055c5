/*
 * Returns a state transform that hands each state to the transaction scope's applyChanges.
 */
package tech.torravel.fitapps_arch.mvi

internal fun <S : UiState> commitTransactionStateChange(
    transactionScope: MviViewModel<S, *, *>.StateTransactionScope,
): (S) -> S =
    { transactionScope.applyChanges(it) }
