package tech.torravel.fitapps_analytics.data.interceptor

import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.AnalyticsManager

/**
 * Interceptor хранит минимально необходимые методы для возможности
 * трансформировать событие по цепочке, перед отправкой его в сервиса аналитики
 * (и при инициализации для некоторых данных)
 * */
interface EventInterceptor {

    data class Event(
        val key: String,
        val params: Map<String, Any?>?,
    )

    /**
     * Default does nothing, so an interceptor only has to implement intercept.
     */
    suspend fun init(
        analyticsManager: AnalyticsManager,
        scope: CoroutineScope,
    ) = Unit

    fun intercept(
        analyticsManager: AnalyticsManager,
        event: Event,
    ): Event
}
