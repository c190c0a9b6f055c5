package tech.torravel.fitapps_arch.mvi

import androidx.lifecycle.ViewModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.mvi.backpressure.BackpressureStrategy
import tech.torravel.fitapps_arch.mvi.backpressure.DefaultBackpressureStrategy
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core.data.TimeoutError
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Основной класс для логики MVI.
 * Имеет функционал:
 * - управления [uiState] - главное состояние в MVI
 * - реакции на входящие события и их обработка(подробнее см. [ModificationScope])
 * - управления эффектами
 *
 * @param dispatcher Диспатчер сопрограмм для [scope]
 * @param logger Логгер для изменения состояния. Если задан, все изменения [uiState] логгируются
 */
abstract class MviViewModel<
    TUiState : UiState,
    TEvent : Event,
    TUiEffect : UiEffect,
    >(
    initialUiState: TUiState,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val logger: MviStateLogger? = null,
) : ViewModel() {

    // Главная область сопрограмм для ViewModel. Содержит [dispatcher]
    protected val scope = CoroutineScope(dispatcher + SupervisorJob())

    // Состояние UI. Изначально принимает значение [initialUiState]
    private val _uiState = MutableStateFlow(initialUiState)
    val uiState: StateFlow<TUiState> = _uiState.asStateFlow()

    // Ui Эффекты
    private val _uiEffect = MutableSharedFlow<TUiEffect>()
    /**
     * A subscriber that starts collecting late does not receive effects emitted before it
     * subscribed.
     */
    val uiEffect: SharedFlow<TUiEffect> = _uiEffect.asSharedFlow()

    // кэш [BackpressureStrategy] по классу события [TEvent]
    private val backpressureStrategies = mutableMapOf<KClass<out TEvent>, BackpressureStrategy>()

    override fun onCleared() {
        super.onCleared()

        // Cancelling the scope stops every coroutine launched by this view model, including flows
        // collected through collectAsEvent and pending effect posts.
        scope.cancel()
    }

    /**
     * Основной функционал MVI. Обработка событий.
     * Подробнее можно почитать по ссылке [ModificationScope]
     */
    protected abstract fun ModificationScope.handleEvent()

    /**
     * Подписка на поток, каждое значение которого преобразуется с помощью [transform] в событие [TEvent] и обрабатывается.
     */
    fun <T> Flow<T>.collectAsEvent(transform: suspend (T) -> TEvent): Job =
        scope.launch {
            // This calls the non-suspending handleEvent, so collection moves to the next value
            // without waiting for the previous event's handling to finish.
            collect { value ->
                handleEvent(transform(value))
            }
        }

    /**
     * Подписка на поток событий [TEvent], каждое из которых обрабатывается.
     */
    fun Flow<TEvent>.collectAsEvent(): Job = collectAsEvent { it }

    /**
     * Обработка события.
     * Запускается в [Dispatchers.Main] без ожидания завершения дочерних сопрограмм [ModificationScope].
     * Удобна для использования в синхронном коде
     */
    fun handleEvent(event: TEvent) {
        // Main.immediate runs the handler right away when the caller is already on the main
        // thread. This returns before any coroutine started by the handler finishes, and nothing
        // here waits for them.
        scope.launch(Dispatchers.Main.immediate) {
            handleEventInner(event)
        }
    }

    /**
     * Обработка события.
     * После обработки в [ModificationScope] дожидается завершения всех запущенных в нем сопрограмм.
     * Удобна для использования в асинхронном коде
     */
    suspend fun handleEventAsync(event: TEvent): Unit = handleEventInner(event).awaitJobs()

    private suspend fun handleEventInner(event: TEvent): ModificationScope {
        logger?.logMsg(this) { "received event: ${event.debugDescription()}" }
        val modificationScope = ModificationScope(event, _uiState)
        // The strategy is resolved once per event class and reused for every later event of that
        // class, even if getBackpressureStrategy would return something different for a later
        // instance.
        val backpressureStrategy = backpressureStrategies.getOrElse(event::class) {
            getBackpressureStrategy(event).also {
                backpressureStrategies[event::class] = it
            }
        }
        backpressureStrategy.withBackpressure(modificationScope) {
            modificationScope.handleEvent()
        }
        // This runs only after handleEvent has returned, so every job that handleEvent registered
        // through runCoroutine is known when closing is scheduled.
        modificationScope.closeWhenChildCompleted()
        return modificationScope
    }

    /**
     * Публикация эффекта в [uiEffect] в отдельной сопрограмме.
     *
     * @param effect эффект, который нужно опубликовать.
     * @param postGuaranteed публиковать ли эффект через emitGuaranteed.
     */
    protected fun ModificationScope.postUiEffect(
        effect: TUiEffect,
        postGuaranteed: Boolean = true,
    ) {
        // This job is not registered with the ModificationScope, so handleEventAsync does not wait
        // for the effect to be delivered.
        scope.launch { postUiEffectAsync(effect, postGuaranteed) }
    }

    /**
     * Аналогично: [postUiEffect], но публикует эффект в текущей сопрограмме.
     */
    protected suspend fun ModificationScope.postUiEffectAsync(
        effect: TUiEffect,
        postGuaranteed: Boolean = true,
    ) {
        logger?.logMsg(this@MviViewModel) { "Posting uiEffect: $effect" }
        if (postGuaranteed) {
            _uiEffect.emitGuaranteed(effect)
        } else {
            // uiEffect has no replay or buffer, so emit suspends until current subscribers receive
            // the effect, and with no subscribers the effect is dropped.
            _uiEffect.emit(effect)
        }
    }

    /**
     * Возможность переопределить стратегию обратного давления для конкретного эвента.
     * По умолчанию используется DefaultBackpressureStrategy
     */
    protected open fun getBackpressureStrategy(event: TEvent): BackpressureStrategy {
        // Because of the per-class cache, this is called once per event class for each view model
        // instance.
        return DefaultBackpressureStrategy()
    }

    /**
     * Запускает [block] в [scope] с обработкой ошибок. Запущенная джоба добавляется в [ModificationScope].
     *
     * @param withProgress если true, изменения прогресса передаются в [doOnProgressChanged]
     * @param exceptionHandler если возвращает true, ошибка считается обработанной и только логгируется.
     * Иначе ошибка приводится к [AppError] и передается в [doOnError]
     */
    @JvmName("runCoroutineDefault")
    protected fun ModificationScope.runCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        withProgress: Boolean = false,
        exceptionHandler: (
            suspend ModificationScope.(Exception) -> Boolean
        )? = null,
        block: suspend ModificationScope.(CoroutineScope) -> Unit,
    ): Job {
        val job = scope.launch(context) {
            // No progress callback is made unless withProgress is true, so doOnProgressChanged is
            // never invoked for this job otherwise.
            val progressHandler: (suspend ModificationScope.(Boolean) -> Unit)? =
                if (withProgress) {
                    { progress -> doOnProgressChanged(progress) }
                } else {
                    null
                }
            execute(
                progressHandler = progressHandler,
                exceptionHandler = exceptionHandler,
                block = block
            )
        }
        // Registering the job makes handleEventAsync wait for it and keeps this scope open until
        // it completes.
        addJob(job)
        return job
    }

    /**
     * @see [runCoroutine].
     * Состояние изменяется в одной транзакции, которая применяется после завершения [block]
     */
    @JvmName("runCoroutine")
    protected fun ModificationScope.runCoroutineTransactional(
        context: CoroutineContext = EmptyCoroutineContext,
        withProgress: Boolean = false,
        exceptionHandler: (
            suspend ModificationScope.(Exception) -> Boolean
        )? = null,
        block: suspend StateTransactionScope.(CoroutineScope) -> Unit,
    ): Job {
        val job = scope.launch(context) {
            // No progress callback is made unless withProgress is true, so doOnProgressChanged is
            // never invoked for this job otherwise.
            val progressHandler: (suspend ModificationScope.(Boolean) -> Unit)? =
                if (withProgress) {
                    { progress -> doOnProgressChanged(progress) }
                } else {
                    null
                }
            executeTransactional(
                progressHandler = progressHandler,
                exceptionHandler = exceptionHandler,
                block = block
            )
        }
        addJob(job)
        return job
    }

    /**
     * @see [runCoroutine].
     *
     * @param progressHandler вызывается с true перед запуском [block] и с false после его завершения
     */
    @JvmName("runCoroutineDefault")
    protected fun ModificationScope.runCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        progressHandler: (
            suspend ModificationScope.(Boolean) -> Unit
        )?,
        exceptionHandler: (
            suspend ModificationScope.(Exception) -> Boolean
        )? = null,
        block: suspend ModificationScope.(CoroutineScope) -> Unit,
    ): Job {
        val job = scope.launch(context) {
            execute(
                progressHandler = progressHandler,
                exceptionHandler = exceptionHandler,
                block = block
            )
        }
        addJob(job)
        return job
    }

    /**
     * @see [runCoroutineTransactional].
     *
     * @param progressHandler вызывается с true перед запуском [block] и с false после его завершения
     */
    @JvmName("runCoroutine")
    protected fun ModificationScope.runCoroutineTransactional(
        context: CoroutineContext = EmptyCoroutineContext,
        progressHandler: (
            suspend ModificationScope.(Boolean) -> Unit
        )?,
        exceptionHandler: (
            suspend ModificationScope.(Exception) -> Boolean
        )? = null,
        block: suspend StateTransactionScope.(CoroutineScope) -> Unit,
    ): Job {
        val job = scope.launch(context) {
            executeTransactional(
                progressHandler = progressHandler,
                exceptionHandler = exceptionHandler,
                block = block
            )
        }
        addJob(job)
        return job
    }

    protected open fun ModificationScope.doOnError(appError: AppError) { }

    internal open fun ModificationScope.doOnProgressChanged(progress: Boolean) { }

    /**
     * Binds changes committed during method [block] execution (which should be performed by
     * calling [changeState], [changeStateAs] method inside [block] function) to one [uiState]
     */
    private fun ModificationScope.withStateTransaction(block: StateTransactionScope.() -> Unit) {
        val transactionScope = StateTransactionScope(event, _uiState)
        try {
            transactionScope.block()
        } finally {
            // Changes are committed in finally, so they apply even when block throws.
            transactionScope.commitTransaction()
            transactionScope.closeWhenChildCompleted()
        }
    }

    private fun TEvent.debugDescription(): String = toString()

    /**
     * Класс, который позволяет реагировать на получение события.
     * В основном используется [ModificationScope] совместно с [MviViewModel]
     *
     *          - [changeState] для изменения состояния экрана
     *          - [handleEvent] обработка события
     *          - [postUiEffect] для отправки разовых эффектов [UiEffect]
     *
     * Запущенные в нем сопрограммы сохраняются, и после их завершения [ModificationScope] закрывается.
     */
    open inner class ModificationScope(val event: TEvent, protected val realState: MutableStateFlow<TUiState>) {
        /**
         * Текущее UI состояние.
         */
        open val uiState: TUiState get() = realState.value

        // Once closed, changeState only logs a warning and still applies the change.
        internal var isClosed: Boolean = false

        private val _jobs = mutableListOf<Job>()
        internal val jobs: List<Job> get() = _jobs

        /**
         * Replaces the current [UiState] with the result of applying [block] to it, with logging.
         *
         * @param [block] converting function for creating new [UiState] based on the previous one.
         */
        open fun changeState(block: TUiState.() -> TUiState) {
            if (isClosed) {
                // This only logs and does not throw, so the state change below still takes effect.
                GlobalExceptionLogger.logException(IllegalStateException("Attempt to change state after ModificationScope was closed. Don't hold ModificationScope instance anywhere. It may lead to unexpected behaviour. Please fix it, because warning will be replaced with exception in future updates"))
            }
            changeStateInternal(block)
        }

        /**
         * Just a type-safe alternative for [changeState] function. If the target [UiState] instance is of different
         * type than [T] then [block] will not be applied to it, and there will be no [UiState] update
         */
        inline fun <reified T : TUiState> changeStateAs(noinline block: T.() -> TUiState) {
            // When the current state is not a T, the same instance is returned. compareAndSet then
            // succeeds with no real change, and the logger reports "state has not changed".
            changeState { (this as? T)?.block() ?: this }
        }

        internal suspend fun awaitJobs() = jobs.joinAll()

        internal fun addJob(job: Job) {
            _jobs.add(job)
        }

        // compareAndSet retries whenever another thread changed the state between the read and the
        // write, so block can run more than once and must not have side effects. For example, a
        // counter increment run twice still yields a single +1 on whichever value wins.
        protected fun changeStateInternal(block: TUiState.() -> TUiState) {
            var oldValue: TUiState
            var newValue: TUiState
            do {
                oldValue = realState.value
                newValue = oldValue.block()
            } while (!realState.compareAndSet(oldValue, newValue))

            logger?.apply {
                // The comparison uses equals, so a new but equal state is reported as unchanged.
                if (oldValue == newValue) logMsg(this@MviViewModel) { "changeState proceeded function, but state has not changed, state = $newValue" }
                else logMsg(this@MviViewModel) { "changeState proceeded function, oldState = $oldValue, newState = $newValue" }
            }
        }

        internal fun closeWhenChildCompleted() {
            // With no jobs, the scope closes at once. Otherwise it stays open until every
            // registered job completes, so changeState from those jobs does not log the
            // closed-scope warning.
            if (jobs.isEmpty()) isClosed = true
            else {
                jobs.invokeOnAllCompleted {
                    isClosed = true
                }
            }
        }
    }

    /**
     * [ModificationScope], в которой изменения состояния ([changeState], [changeStateAs]) накапливаются
     * и применяются одной транзакцией при вызове [commitTransaction]
     */
    inner class StateTransactionScope(event: TEvent, realState: MutableStateFlow<TUiState>) :
        ModificationScope(event, realState) {
        /**
         * Changes can be queued from several coroutines, so the list is synchronized.
         * commitTransaction also locks it so no change is added between the fold and the clear,
         * and applyChanges so none is added while it goes through the list.
         */
        private val pendingChanges = Collections.synchronizedList(mutableListOf<TUiState.() -> TUiState>())

        // Set by commitTransaction, under the list's lock; no later commit applies a change queued after it.
        private var isCommitted = false

        /**
         * Stores changes made with all [changeState] and [changeStateAs] calls without real action on uiState
         *
         * All changes will be applied only during the call of [commitTransaction] method; one made after that call
         * is applied at once
         */
        override fun changeState(block: TUiState.() -> TUiState) {
            // No further commit will happen once the scope is closed, so a late change is written
            // straight to the real state instead of being queued and lost.
            if (isClosed) {
                GlobalExceptionLogger.logException(IllegalStateException("State changing after closing transaction is not allowed"))
                changeStateInternal(block)
                return
            }

            // After the commit, a change made by a nested coroutine that still keeps the scope open is
            // likewise applied at once.
            synchronized(pendingChanges) {
                if (isCommitted) changeStateInternal(block) else pendingChanges.add(block)
            }
        }

        /**
         * Applies all [pendingChanges] to [UiState] and clears [pendingChanges]. Changes made after it
         * are applied at once.
         */
        fun commitTransaction() = synchronized(pendingChanges) {
            isCommitted = true
            if (pendingChanges.isNotEmpty()) {
                changeStateInternal {
                    // Pending changes are applied in the order they were added. For example, with
                    // a count of 3 and pending [+1, ×2], the committed count is 8, not 7.
                    pendingChanges.fold(this) { state, pendingBlock ->
                        state.pendingBlock()
                    }
                }
                pendingChanges.clear()
            }
        }

        /**
         * @return state that would be received if [pendingChanges] were applied to [currentState] right now
         */
        internal fun applyChanges(currentState: TUiState): TUiState {
            var result = currentState
            synchronized(pendingChanges) { pendingChanges.forEach { result = result.it() } }
            return result
        }

        /**
         * Getting the value of UI state variable with a pre-applied all changes of the current ModificationScope
         */
        override val uiState: TUiState
            get() = super.uiState.let { applyChanges(it) }
    }

    /**
     * Timeouts and unknown hosts get their own AppError types; every other exception becomes
     * OtherError.
     */
    private fun ModificationScope.handleException(throwable: Throwable) {
        GlobalExceptionLogger.logException(throwable)
        doOnError(
            when (throwable) {
                is SocketTimeoutException -> TimeoutError(throwable)
                is UnknownHostException -> NoNetworkError(throwable)
                else -> OtherError(throwable)
            }
        )
    }

    /**
     * Выполняет [block] с обработкой ошибок.
     * [progressHandler] вызывается с true до выполнения и с false после, в том числе при ошибке или отмене.
     */
    private suspend fun ModificationScope.execute(
        progressHandler: (suspend ModificationScope.(Boolean) -> Unit)?,
        exceptionHandler: (suspend ModificationScope.(Exception) -> Boolean)?,
        block: suspend ModificationScope.(CoroutineScope) -> Unit,
    ) {
        progressHandler?.invoke(this, true)

        try {
            // coroutineScope waits for every child launched on the scope passed to block. A
            // child's failure surfaces here as an exception and goes through the same error
            // handling.
            coroutineScope {
                block(this@execute, this)
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so that cancelling the job stops it and is never reported
            // through doOnError.
            throw cancellation
        } catch (exception: Exception) {
            // A null handler, or one that returns false, counts as unhandled, so the error is
            // mapped and passed to doOnError.
            val isManualExceptionHandled = exceptionHandler?.invoke(this, exception) == true
            if (isManualExceptionHandled) {
                GlobalExceptionLogger.logException(exception)
            } else {
                handleException(exception)
            }
        } finally {
            // Progress is reset to false on success, on failure and on cancellation alike.
            progressHandler?.invoke(this, false)
        }
    }

    /**
     * Выполняет [block] через [execute] в отдельной [StateTransactionScope], изменения которой применяются по завершении.
     */
    private suspend fun ModificationScope.executeTransactional(
        progressHandler: (suspend ModificationScope.(Boolean) -> Unit)?,
        exceptionHandler: (suspend ModificationScope.(Exception) -> Boolean)?,
        block: suspend StateTransactionScope.(CoroutineScope) -> Unit,
    ) {
        val transactionScope = StateTransactionScope(event, _uiState)
        try {
            // execute runs with transactionScope as receiver, so progress updates, the
            // exceptionHandler and doOnError all queue their state changes into this transaction,
            // and the finally below commits them.
            transactionScope.execute(
                progressHandler = { isInProgress ->
                    progressHandler?.invoke(transactionScope, isInProgress)
                },
                exceptionHandler = exceptionHandler,
                block = { coroutineScope ->
                    transactionScope.block(coroutineScope)
                }
            )
        } finally {
            // This sits in finally so changes made before an exception or cancellation are still
            // applied as one update.
            transactionScope.commitTransaction()
            transactionScope.closeWhenChildCompleted()
        }
    }
}

/**
 * Invokes [block] once every job in the list has completed.
 */
private fun List<Job>.invokeOnAllCompleted(block: () -> Unit) {
    AtomicInteger(0).also { completedCount ->
        forEach { job ->
            job.invokeOnCompletion {
                // The last job to finish triggers block exactly once. With an empty list, block
                // never runs.
                if (completedCount.incrementAndGet() == size) {
                    block()
                }
            }
        }
    }
}
