package tech.torravel.fitapps_arch.interactor.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Abstract class that converts any function, which returns [Flow<Result>],
 * into a single public method, [invoke].
 *
 * [invoke] is operator node. It means that you can call interactors like simple function
 * instead of direct [execute] method. It's looks like `interactorInstance(params)` insteadof
 * `interactorInstance.execute(params)`
 *
 * @param dispatcher at which coroutine should be interactor's work launched.
 *
 * @see [InteractorFlowWithoutParams]
 * @see [Interactor] for default interactors with async api without [Flow].
 * @see [tech.torravel.fitapps_arch.interactor.sync.InteractorSync]
 */
@Deprecated("Create interactors without extra interface. Just add " +
        "'operator fun invoke(args....): Flow<T>' to your interactor.")
/**
 * execute is called on the caller's thread as soon as invoke runs. flowOn moves only the upstream
 * emissions to dispatcher, and the collector keeps its own context. Work done in execute before it
 * returns the Flow is not moved.
 */
abstract class InteractorFlow<in Params, out Result>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * This is a single point of entry. Use this to invoke the interactor.
     */
    operator fun invoke(params: Params): Flow<Result> = execute(params).flowOn(dispatcher)

    /**
     * Override this to set the code to be executed.
     */
    protected abstract fun execute(params: Params): Flow<Result>
}
