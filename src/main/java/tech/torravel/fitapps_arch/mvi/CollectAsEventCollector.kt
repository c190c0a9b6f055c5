package tech.torravel.fitapps_arch.mvi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Коллектор, преобразующий значения Flow в события и передающий их в [MviViewModel]
 *
 * @param transform - преобразователь значений Flow в событие [Event]
 * */
internal class CollectAsEventCollector<T, E : Event>(
    private val model: MviViewModel<*, E, *>,
    private val transform: suspend (T) -> E,
) : FlowCollector<T> {

    /**
     * Each value yields exactly one event; a slow transform holds back the upstream flow.
     */
    override suspend fun emit(value: T) {
        val event = transform(value)
        model.handleEventAsync(event)
    }
}
