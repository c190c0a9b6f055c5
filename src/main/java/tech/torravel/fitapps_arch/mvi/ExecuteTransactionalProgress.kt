package tech.torravel.fitapps_arch.mvi

/**
 * Обработчик прогресса, вызывающий [progressHandler] и коммитящий транзакцию, когда `commit` равен true.
 *
 * @param progressHandler внешний обработчик прогресса, может отсутствовать
 * @param transactionScope транзакционный скоуп состояний
 */
internal class ExecuteTransactionalProgress(
    private val progressHandler: (suspend MviViewModel<*, *, *>.ModificationScope.(Boolean) -> Unit)?,
    private val transactionScope: MviViewModel<*, *, *>.StateTransactionScope,
) : suspend (MviViewModel<*, *, *>.ModificationScope, Boolean) -> Unit {

    /**
     * The handler runs before the commit, so it sees the transaction still uncommitted; a null
     * handler is skipped.
     */
    override suspend fun invoke(scope: MviViewModel<*, *, *>.ModificationScope, commit: Boolean) {
        progressHandler?.invoke(scope, commit)

        // When commit is false, the transaction stays open.
        if (commit) {
            with(transactionScope) { commitTransaction() }
        }
    }
}
