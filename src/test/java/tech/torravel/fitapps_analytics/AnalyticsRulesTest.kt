package tech.torravel.fitapps_analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
import com.amazonaws.regions.Regions
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsFactory
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.KinesisAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.AmazonEventFactory
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory.KinesisInstallIdFactory
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.messages.ErrorHandlingConfig
import tech.torravel.fitapps_analytics.data.messages.LogsConfig
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_analytics.features.session_monitor.DefaultSessionMonitor

/**
 * How analytics events travel: nothing leaves before the licence is accepted, then held events go
 * out in order, each only to the backends it names, with the interceptors' changes; and Kinesis
 * keeps events until its recorder can be built and never records an event over 1 MiB.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logs = LogsConfig(logTag = "test", infoLogsEnable = false, sdkLogsEnable = false)

    private class Backend(override val type: AnalyticsType) : Analytics {
        val events = mutableListOf<Pair<String, Map<String, Any>?>>()
        override fun trackEvent(event: String, params: Map<String, Any>?) { events += event to params }
        override fun setUserId(userId: String) = Unit
        override fun setUpUserProperties(properties: Map<String, Any?>) = Unit
        override fun resetUser() = Unit
        override fun forceUploadEvents() = Unit
    }

    @Test
    fun eventsWaitForTheLicenceThenReachOnlyTheirBackendsIntercepted() = runBlocking {
        val messageHandler = MessageHandler(context, logs, ErrorHandlingConfig())
        val backends = mutableMapOf<AnalyticsType, Backend>()
        val factory = object : AnalyticsFactory {
            // AppsFlyer is built as it is (initialised, never started, as no deep-link handler is
            // given); every other backend records what reaches it.
            override fun createAnalytics(type: AnalyticsType): Analytics =
                if (type == AnalyticsType.APPSFLYER) AppsflyerAnalytics(context, "key", messageHandler, logs)
                else Backend(type).also { backends[type] = it }
        }
        val appInterceptor = object : EventInterceptor {
            override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event) =
                event.copy(params = event.params.orEmpty() + ("user_id" to "u1"))
        }
        val manager = AnalyticsManager(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            context = context,
            configuration = Configuration(appsflyerApiKey = "key", amplitudeApiKey = "key", logsConfig = logs, kinesisAnalyticsConfig = null),
            messageHandler = messageHandler,
            analyticsFactory = factory,
            prefsManager = AnalyticsPrefsManager(context),
            sessionMonitor = DefaultSessionMonitor(foregroundDebounceEnabled = false),
            eventInterceptor = appInterceptor,
        )

        manager.trackEvent(setOf(AnalyticsType.AMPLITUDE), "first", mapOf("a" to 1, "dropped" to null))
        manager.trackEvent(AnalyticsType.Scope.PRODUCT, "second")
        manager.flush()
        assertTrue("nothing is sent before the licence", backends.values.all { it.events.isEmpty() })

        manager.acceptLicenceSync()
        manager.flush()

        val amplitude = backends.getValue(AnalyticsType.AMPLITUDE).events
        assertEquals(listOf("first", "second"), amplitude.map { it.first })
        val firstParams = amplitude.first().second.orEmpty()
        // Null values are dropped; the ids and the app's interceptor add theirs.
        assertEquals(1, firstParams["a"])
        assertTrue("dropped" !in firstParams && "idfa" in firstParams && "appsFlyerID" in firstParams)
        assertEquals("u1", firstParams["user_id"])
        assertEquals(listOf("second"), backends.getValue(AnalyticsType.FIREBASE).events.map { it.first })
        assertTrue(backends.getValue(AnalyticsType.FACEBOOK).events.isEmpty())
    }

    @Test
    fun kinesisKeepsEventsUntilItsRecorderExistsAndDropsOversizedOnes() {
        // No endpoint listens there, so submitted records stay on disk where the test reads them.
        System.setProperty("zenlevan.kinesis.endpoint", "http://127.0.0.1:9/kinesis")
        val dir = Files.createTempDirectory("kinesis").toFile()
        // Event errors go to the analytics manager, which this test does not build, so only their
        // effect on the stored records is checked.
        val handler = MessageHandler(context, logs, ErrorHandlingConfig(errorEventsEnable = false))
        var now = 0L
        var recorderAvailable = false
        val kinesis = KinesisAnalytics(
            context = context,
            messageHandler = handler,
            amazonEventFactory = AmazonEventFactory(context, KinesisInstallIdFactory(AnalyticsPrefsManager(context))),
            config = KinesisAnalyticsConfig(streamName = "events", identityPoolId = "pool"),
            nowMillis = { now },
            kinesisRecorderFactory = {
                check(recorderAvailable) { "no credentials yet" }
                KinesisRecorder(dir, Regions.US_EAST_1, null, KinesisRecorderConfig().withMaxStorageSize(10_000_000))
            },
        )
        fun records() = File(dir, "events.records").takeIf { it.exists() }?.readLines().orEmpty()

        kinesis.trackEvent("early", mapOf("n" to 1))
        recorderAvailable = true
        now = 30_000 // still within the retry cooldown: the event keeps waiting in memory
        kinesis.trackEvent("second", null)
        assertTrue(records().isEmpty())

        now = 61_000 // the cooldown is over: setup succeeds and the waiting events are recorded in order
        kinesis.trackEvent("third", mapOf("big" to "x".repeat(2 * 1024 * 1024)))
        kinesis.trackEvent("fourth", null)
        assertEquals(listOf("early", "second", "fourth"), records().map { Regex("\"event_type\":\"(\\w+)\"").find(it)!!.groupValues[1] })
    }
}
