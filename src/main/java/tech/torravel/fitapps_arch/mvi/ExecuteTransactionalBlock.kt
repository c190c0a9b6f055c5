package tech.torravel.fitapps_arch.mvi

import kotlinx.coroutines.CoroutineScope

/**
 * Блок корутины, вызывающий [block] со скоупом [MviViewModel<*, *, *>.StateTransactionScope]
 *
 * @param block асинхронный блок действий
 * @param transactionScope транзакционный скоуп состояний
 */
internal class ExecuteTransactionalBlock(
    private val block: suspend MviViewModel<*, *, *>.StateTransactionScope.(CoroutineScope) -> Unit,
    private val transactionScope: MviViewModel<*, *, *>.StateTransactionScope,
) : suspend (MviViewModel<*, *, *>.ModificationScope, CoroutineScope) -> Unit {
    /**
     * The block gets the transaction scope as receiver, not the modification scope, so its changes
     * wait for the commit.
     */
    override suspend fun invoke(scope: MviViewModel<*, *, *>.ModificationScope, coroutineScope: CoroutineScope) {
        block(transactionScope, coroutineScope)
    }
}
