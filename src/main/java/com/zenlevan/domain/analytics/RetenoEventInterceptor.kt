/*
 * Forwards a fixed set of analytics events to Reteno as a side effect and passes every event
 * through unchanged. init reads the user id flow once to seed a cached id. It then launches a
 * collector in the given scope that keeps that cache current, and intercept reads the cache when
 * building each Reteno call. Events seen before init sets the id, or while the id is null, are
 * tracked against the push token instead of a customer id.
 */
package com.zenlevan.domain.analytics

import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor.Event
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import com.zenlevan.user.interactors.GetUserIdFlowInteractor

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.KeyValueType

internal class RetenoEventInterceptor @Inject constructor(
    private val getUserIdFlowInteractor: Provider<GetUserIdFlowInteractor>,
    private val retenoClient: RetenoClient,
) : FCAnalyticsInterceptor {

    /**
     * The collector coroutine writes this and intercept reads it on whichever thread logs the
     * event, so writes must be visible across threads.
     */
    @Volatile
    private var ownUserId: Int? = null

    override suspend fun init(interaction: FCAnalyticsInterceptorInteraction, scope: CoroutineScope) {
        val getUserIdFlowInteractor = getUserIdFlowInteractor.get()
        // Suspends until the flow emits, so the cache is seeded before init returns.
        ownUserId = getUserIdFlowInteractor.invoke().first()

        // Keep the cached user id in sync with later changes
        scope.launch {
            getUserIdFlowInteractor.invoke().collect {
                currentCoroutineContext().ensureActive()
                ownUserId = it
            }
        }
    }

    /**
     * Never alters or drops the event; forwarding to Reteno is only a side effect.
     */
    override fun intercept(
        interaction: FCAnalyticsInterceptorInteraction,
        event: Event,
    ): Event {
        sendToRetenoIfNeeded(event)
        return event
    }

    private fun sendToRetenoIfNeeded(event: Event) {
        if (RETENO_ALLOWED_EVENTS.contains(event.key)) {
            val baseParams: Map<String, Any?> = if (ownUserId != null) {
                mapOf("externalCustomerId" to ownUserId)
            } else {
                emptyMap()
            }
            // Event params override the base map on equal keys. Example: user id 42 and params
            // a=1, b=null send externalCustomerId=42 and a=1 as strings, with b dropped.
            val resultParams = baseParams + (event.params ?: emptyMap())

            // Without a user id the account falls back to the push token. Null parameter values
            // are left out instead of becoming the text "null".
            retenoClient.trackEvent(
                eventName = event.key,
                keyValueType = ownUserId?.let { KeyValueType.Custom("$it") } ?: KeyValueType.PushToken,
                params = resultParams.mapNotNull { (k, v) -> v?.let { k to it.toString() } }.toMap(),
            )
        }
    }

    companion object {
        /**
         * Only keys in this list reach Reteno; matching is exact and case-sensitive.
         */
        private val RETENO_ALLOWED_EVENTS = listOf(
            "backend_start_response",
            "unlock_any__screen__load",
            "unlock__any_plan__purchase",
            "af_purchase",
            "user_sign_up",
            "user_sign_in",
            "in_app_ab_test",
            "player__training__complete",
            "fasting__stop__click",
            "meal_plan_recipe__screen__load",
            "meal_plan__recipe_logged",
            "water_tracker__water__log",
            "daily_plan__tasks__completed",
            "pedometer_step_goal__reached",
            "player__screen__load",
            "daily_plan__screen__load",
            "player__training__pause",
            "player__training__resume",
            "workout_insights__data__load",
            "coaching__icon__click",
            "plan_settings",
        )
    }
}
