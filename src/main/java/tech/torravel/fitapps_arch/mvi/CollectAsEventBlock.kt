package tech.torravel.fitapps_arch.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Является блоком команды при подписке методом [MviViewModel.collectAsEvent]
 *
 * @param flow - Flow с некоторыми данным, чей поток хотим оборачивать в [Event]
 * @param model - [MviViewModel]
 * @param transform - лямбда преобразования данных Flow в [Event]
 * */
internal class CollectAsEventBlock<T, E : Event>(
    private val flow: Flow<T>,
    private val model: MviViewModel<*, E, *>,
    private val transform: suspend (T) -> E,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the flow completes or the calling coroutine is cancelled; each call creates a
     * new collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(CollectAsEventCollector(model, transform))
    }
}
