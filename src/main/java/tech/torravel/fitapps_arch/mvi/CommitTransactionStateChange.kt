package tech.torravel.fitapps_arch.mvi

/**
 * Each call passes the state to applyChanges on the same transaction scope.
 */
internal fun commitTransactionStateChange(
    transactionScope: MviViewModel.StateTransactionScope,
): (UiState) -> UiState =
    { transactionScope.applyChanges(it) }
