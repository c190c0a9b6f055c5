package tech.torravel.fitapps_arch.interactor.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Abstract class that converts any suspend function into a single public method, [invoke].
 *
 * [invoke] is operator node. It means that you can call interactors like simple function
 * instead of direct [execute] method. It's looks like `interactorInstance(params)` insteadof
 * `interactorInstance.execute(params)`
 *
 * @param dispatcher at which coroutine should be interactor's work launched.
 *
 * @see [InteractorFlow] for interactors which returns [kotlinx.coroutines.flow.Flow].
 * @see [tech.torravel.fitapps_arch.interactor.sync.InteractorSync]
 * @see [InteractorWithoutParams]
 */
@Deprecated("Create interactors without extra interface. Just add " +
        "'suspend operator fun invoke(args....): T' to your interactor.")
/**
 * Dispatchers.Default is the fallback, so execute runs off the caller's thread unless another
 * dispatcher is passed in.
 */
abstract class Interactor<in Params, out Result>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Executes the use case asynchronously, placing the sub-classes' result into a [Result].
     *
     * This is a single point of entry. Use this to invoke the interactor.
     */
    suspend operator fun invoke(params: Params): Result = withContext(dispatcher) {
        // The caller suspends until execute finishes. Exceptions from execute are rethrown to the
        // caller, and cancelling the caller cancels execute.
        execute(params)
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract suspend fun execute(params: Params): Result
}
