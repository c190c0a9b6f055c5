package com.zenlevan.domain.analytics

import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.user.interactors.GetUserIdFlowInteractor
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UserIdAnalyticsEventInterceptor @Inject constructor(
    private val getUserIdFlowInteractor: Provider<GetUserIdFlowInteractor>,
) : FCAnalyticsInterceptor {

    @Volatile
    var userId: Int? = null

    override suspend fun init(
        interaction: FCAnalyticsInterceptorInteraction,
        scope: CoroutineScope
    ) {
        val interactor = getUserIdFlowInteractor.get()
        // The first value is read before init returns, so events intercepted right after init
        // already carry the current id instead of null.
        userId = interactor.invoke().first()
        val userIdFlow = interactor.invoke()
        scope.launch {
            userIdFlow.collect {
                currentCoroutineContext().ensureActive()
                // A null id is not sent to the interaction, but it still clears the field below.
                if (it != null) interaction.setUserId(it.toString())
                userId = it
            }
        }
    }

    override fun intercept(
        interaction: FCAnalyticsInterceptorInteraction,
        event: FCAnalyticsInterceptor.Event,
    ): FCAnalyticsInterceptor.Event {
        // "userID" goes in first, so an event's own "userID" param overwrites it. For example,
        // event params {"userID" to 7} with field 5 keep 7. Without a user id the key is left out,
        // as event params hold no null values.
        val updatedParams = mutableMapOf<String, Any>()
            .apply { userId?.let { put("userID", it) } }
            .apply { event.params?.let { putAll(it) } }
        return event.copy(params = updatedParams)
    }
}
