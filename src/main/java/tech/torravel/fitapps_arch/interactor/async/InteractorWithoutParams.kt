package tech.torravel.fitapps_arch.interactor.async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Abstract class that converts any suspend function into a single public method, [InteractorWithoutParams.invoke].
 *
 * Use as basic interactor if you launched with empty constructor
 *
 * [invoke] is operator node. It means that you can call interactors like simple function
 * instead of direct [execute] method. It's looks like `interactorInstance()` insteadof
 * `interactorInstance.execute()`
 *
 * @param dispatcher at which coroutine should be interactor's work launched.
 *
 * @see [InteractorFlowWithoutParams] for interactors which returns [kotlinx.coroutines.flow.Flow].
 * @see [Interactor].
 * @see [tech.torravel.fitapps_arch.interactor.sync.InteractorSync]
 */
@Deprecated("Create interactors without extra interface. Just add " +
        "'suspend operator fun invoke(): T' to your interactor.")
/**
 * Same contract as Interactor, without a parameter. Dispatchers.Default is the fallback
 * dispatcher. invoke suspends the caller until execute finishes there, exceptions from execute
 * reach the caller, and cancelling the caller cancels execute.
 */
abstract class InteractorWithoutParams<out Result>(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Executes the use case asynchronously, placing the sub-classes' result into a [Result].
     *
     * This is a single point of entry. Use this to invoke the interactor.
     */
    suspend operator fun invoke(): Result = withContext(dispatcher) { execute() }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract suspend fun execute(): Result
}
