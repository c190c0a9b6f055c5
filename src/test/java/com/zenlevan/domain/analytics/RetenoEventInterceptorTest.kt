package com.zenlevan.domain.analytics

import com.zenlevan.analytics.tracker.FCAnalyticsInterceptor.Event
import com.zenlevan.analytics.tracker.FCAnalyticsInterceptorInteraction
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.model.KeyValueType

class RetenoEventInterceptorTest {

    private val sent = mutableListOf<List<Any?>>()
    private val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetenoClient::class.java)) { _, m, args ->
        check(m.name == "trackEvent") { "${m.name} is not called by the interceptor" }
        sent += args.toList()
    } as RetenoClient
    private val interaction = object : FCAnalyticsInterceptorInteraction {
        override fun setUserId(userId: String) = Unit
    }

    @Test
    fun `only listed events go to Reteno, keyed by the push token while no user is known`() {
        val interceptor = RetenoEventInterceptor(Provider { error("init is not run here") }, client)
        val listed = Event("fasting__stop__click", mapOf("plan" to "16_8", "minutes" to 30))

        assertEquals(listed, interceptor.intercept(interaction, listed))
        interceptor.intercept(interaction, Event("fasting__screen__load", mapOf("plan" to "16_8")))

        assertEquals(listOf(listOf<Any?>("fasting__stop__click", KeyValueType.PushToken, mapOf("plan" to "16_8", "minutes" to "30"), true)), sent)
    }
}
