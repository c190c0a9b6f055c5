package tech.torravel.fitapps_core_android.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Подписаться на [Flow]
 *
 * @param fragment - Необходимый [Fragment], на [LifecycleOwner] которого будет повешена подписка
 * @param context - Контекст, по дефолту [EmptyCoroutineContext]
 * @param onlyOnce - Значение, указывающее на однократное выполнение, по дефолту false
 * @param minActiveState - Минимальное состояние жизненного цикла, при котором идёт коллекция,
 *                         по дефолту [Lifecycle.State.STARTED]
 * @param action - Лямбда для обработки полученных значений(сообщений)
 *
 * @return [Job], позволяющий отменить подписку
 */
public inline fun <T> Flow<T>.launchAndCollect(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit,
): Job {
    // viewLifecycleOwner throws if the fragment has no view yet or it is destroyed, so call this
    // only between onCreateView and onDestroyView. The subscription ends with the view, not the
    // fragment.
    val owner = fragment.viewLifecycleOwner
    // Upstream collection stops when the lifecycle drops below minActiveState and restarts when it
    // returns, so a cold flow runs again from its start on each restart.
    val lifecycleFlow = flowWithLifecycle(owner.lifecycle, minActiveState)
    return owner
        .lifecycleScope
        .launch(context) {
            (if (onlyOnce) lifecycleFlow.take(1) else lifecycleFlow)
                .collect {
                    // Drops a value that arrives after the job was cancelled, so action never runs
                    // for it.
                    currentCoroutineContext().ensureActive()
                    action(it)
                }
        }
}

/**
 * Подписаться на [Flow], где пропускаются не null значения
 *
 * @param fragment - Необходимый [Fragment], на [LifecycleOwner] которого будет повешена подписка
 * @param context - Контекст, по дефолту [EmptyCoroutineContext]
 * @param onlyOnce - Значение, указывающее на однократное выполнение, по дефолту false
 * @param minActiveState - Минимальное состояние жизненного цикла, при котором идёт коллекция,
 *                         по дефолту [Lifecycle.State.STARTED]
 * @param action - Лямбда для обработки полученных значений(сообщений)
 *
 * @return [Job], позволяющий отменить подписку
 */
public inline fun <T : Any> Flow<T?>.launchAndCollectNotNull(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit,
): Job {
    val owner = fragment.viewLifecycleOwner
    val lifecycleFlow = flowWithLifecycle(owner.lifecycle, minActiveState)
    // This scope is cancelled when the owner reaches DESTROYED, which also cancels the returned
    // Job.
    val scope = owner.lifecycleScope
    // Nulls are filtered before take(1), so with onlyOnce the first non-null value is the one
    // delivered.
    val notNullFlow = lifecycleFlow.filterNotNull()
    return scope.launch(context) {
        (if (onlyOnce) notNullFlow.take(1) else notNullFlow)
            .collect {
                currentCoroutineContext().ensureActive()
                action(it)
            }
    }
}

/**
 * Подписаться на [Flow]
 *
 * @param owner - Необходимый [LifecycleOwner], на который будет повешена подписка
 * @param context - Контекст, по дефолту [EmptyCoroutineContext]
 * @param onlyOnce - Значение, указывающее на однократное выполнение, по дефолту false
 * @param minActiveState - Минимальное состояние жизненного цикла, при котором идёт коллекция,
 *                         по дефолту [Lifecycle.State.STARTED]
 * @param action - Лямбда для обработки полученных значений(сообщений)
 *
 * @return [Job], позволяющий отменить подписку
 */
public inline fun <T> Flow<T>.launchAndCollect(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit,
): Job {
    // A LifecycleOwner is used as is here. With a fragment instance, the fragment lifecycle
    // outlives its view, unlike the Fragment overload.
    val lifecycleFlow = flowWithLifecycle(owner.lifecycle, minActiveState)
    return owner
        .lifecycleScope
        .launch(context) {
            (if (onlyOnce) lifecycleFlow.take(1) else lifecycleFlow)
                .collect {
                    currentCoroutineContext().ensureActive()
                    action(it)
                }
        }
}

/**
 * Подписаться на [Flow], где пропускаются не null значения
 *
 * @param owner - Необходимый [LifecycleOwner], на который будет повешена подписка
 * @param context - Контекст, по дефолту [EmptyCoroutineContext]
 * @param onlyOnce - Значение, указывающее на однократное выполнение, по дефолту false
 * @param minActiveState - Минимальное состояние жизненного цикла, при котором идёт коллекция,
 *                         по дефолту [Lifecycle.State.STARTED]
 * @param action - Лямбда для обработки полученных значений(сообщений)
 *
 * @return [Job], позволяющий отменить подписку
 */
public inline fun <T : Any> Flow<T?>.launchAndCollectNotNull(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline action: suspend (T) -> Unit,
): Job {
    val lifecycleFlow = flowWithLifecycle(owner.lifecycle, minActiveState)
    val scope = owner.lifecycleScope
    val notNullFlow = lifecycleFlow.filterNotNull()
    return scope.launch(context) {
        (if (onlyOnce) notNullFlow.take(1) else notNullFlow)
            .collect {
                currentCoroutineContext().ensureActive()
                action(it)
            }
    }
}

/**
 * At ERROR level, existing calls no longer compile. The suggested replacement drops the context
 * argument.
 */
@Deprecated(
    message = "Use extension with more convenient name \"launchAndCollect\", or suspend \"collect\"",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        expression = "this.launchAndCollect(fragment, onlyOnce=onlyOnce, action=action)",
        imports = []
    )
)
public inline fun <T> Flow<T>.collect(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    noinline action: suspend CoroutineScope.(T) -> Unit,
): Job = fragment
    .viewLifecycleOwner
    .lifecycleScope
    .launch(context) {
        // There is no lifecycle gating here. Values are collected for as long as the
        // lifecycleScope lives, even when stopped.
        collect {
            ensureActive()
            action(it)
            // cancel() cancels the coroutine started by launch. The returned Job ends cancelled
            // rather than completed, after action has run once.
            if (onlyOnce) cancel()
        }
    }

@Deprecated(
    message = "Use extension with more convenient name \"launchAndCollectNotNull\", or suspend \"collect\"",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        expression = "this.launchAndCollectNotNull(fragment, onlyOnce=onlyOnce, action=action)",
        imports = []
    )
)
public inline fun <T : Any> Flow<T?>.collectNotNull(
    fragment: Fragment,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    noinline action: suspend CoroutineScope.(T) -> Unit,
): Job {
    val scope = fragment.viewLifecycleOwner.lifecycleScope
    val notNullFlow = filterNotNull()
    return scope.launch(context) {
        // Nulls are filtered before the onlyOnce check, so the cancel happens after the first
        // non-null value.
        notNullFlow.collect {
            ensureActive()
            action(it)
            if (onlyOnce) cancel()
        }
    }
}

/**
 * This level is a warning only, so calls still compile.
 */
@Deprecated(
    message = "Use extension with more convenient name \"launchAndCollect\", or suspend \"collect\"",
    replaceWith = ReplaceWith(
        expression = "this.launchAndCollect(owner, onlyOnce=onlyOnce, action)",
        imports = []
    )
)
public inline fun <T> Flow<T>.collect(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    noinline action: suspend CoroutineScope.(T) -> Unit,
): Job = owner
    .lifecycleScope
    .launch(context) {
        // Inside launch, ensureActive and cancel refer to the launched coroutine's scope. action
        // receives that same scope.
        collect {
            ensureActive()
            action(it)
            if (onlyOnce) cancel()
        }
    }

@Deprecated(
    message = "Use extension with more convenient name \"launchAndCollectNotNull\", or suspend \"collect\"",
    replaceWith = ReplaceWith(
        expression = "this.launchAndCollectNotNull(owner, onlyOnce=onlyOnce, action)",
        imports = []
    )
)
public inline fun <T : Any> Flow<T?>.collectNotNull(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    onlyOnce: Boolean = false,
    noinline action: suspend CoroutineScope.(T) -> Unit,
): Job {
    val scope = owner.lifecycleScope
    val notNullFlow = filterNotNull()
    return scope.launch(context) {
        notNullFlow.collect {
            ensureActive()
            action(it)
            if (onlyOnce) cancel()
        }
    }
}
