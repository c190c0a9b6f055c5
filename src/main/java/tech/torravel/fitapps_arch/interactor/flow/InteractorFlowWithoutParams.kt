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
 * instead of direct [execute] method. It's looks like `interactorInstance()` insteadof
 * `interactorInstance.execute()`
 *
 * @param dispatcher at which coroutine should be interactor's work launched.
 *
 * @see [InteractorFlow]
 * @see [InteractorWithoutParams] for default interactors with async api without [Flow].
 * @see [tech.torravel.fitapps_arch.interactor.sync.InteractorSync]
 */
@Deprecated("Create interactors without extra interface. Just add " +
        "'operator fun invoke(): Flow<T>' to your interactor.")
/**
 * execute runs on the caller's thread when invoke is called. flowOn shifts only the upstream
 * emissions to dispatcher, and downstream operators and collect stay in the collector's context.
 */
abstract class InteractorFlowWithoutParams<out Result>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * This is a single point of entry. Use this to invoke the interactor.
     */
    operator fun invoke(): Flow<Result> = execute().flowOn(dispatcher)

    /**
     * Override this to set the code to be executed.
     */
    protected abstract fun execute(): Flow<Result>
}
