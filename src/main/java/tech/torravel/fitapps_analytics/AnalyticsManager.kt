/*
 * Routes user ids, events, user properties and upload requests to a map of analytics backends
 * built by an AnalyticsFactory, and runs every such command through one actor coroutine so they
 * execute one at a time in send order. Setup is queued from init and again after licence
 * acceptance: before the licence only instant analytics may be pre-created and commands are parked
 * in pendingActions, and once non-instant analytics exist those are replayed and initialization
 * completes. Events pass through the AppsFlyer conversion interceptor and then the combined
 * interceptor before dispatch. Advertising and Firebase instance ids are resolved in separate
 * coroutines.
 */
package tech.torravel.fitapps_analytics

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.analytics.Analytics
import tech.torravel.fitapps_analytics.analytics.AnalyticsFactory
import tech.torravel.fitapps_analytics.analytics.AnalyticsFactoryImpl
import tech.torravel.fitapps_analytics.analytics.AnalyticsType
import tech.torravel.fitapps_analytics.analytics.createAll
import tech.torravel.fitapps_analytics.analytics.implementation.AppsflyerAnalytics
import tech.torravel.fitapps_analytics.analytics.implementation.amazon.model.AmazonServiceType
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.UserPropertyInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.plus
import tech.torravel.fitapps_analytics.data.interceptor.implementation.AppsflyerConversionEventInterceptor
import tech.torravel.fitapps_analytics.data.interceptor.implementation.IdfaEventInterceptor
import tech.torravel.fitapps_analytics.data.messages.MessageHandler
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_analytics.features.session_monitor.DefaultSessionMonitor
import tech.torravel.fitapps_analytics.features.session_monitor.SessionMonitor
import tech.torravel.fitapps_analytics.model.AmazonAnalyticsFeatureFlag
import tech.torravel.fitapps_analytics.utils.extensions.toFormattedString
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.remove
import tech.torravel.fitapps_core_android.data_store.set

/**
 * The internal constructor takes every collaborator ready-made, including the scope and factory.
 * The public constructor builds them and reaches this one through the private constructor.
 */
@Suppress("TooManyFunctions")
public class AnalyticsManager internal constructor(
    private val scope: CoroutineScope,
    context: Context,
    internal val configuration: Configuration,
    internal val messageHandler: MessageHandler,
    private val analyticsFactory: AnalyticsFactory,
    private val prefsManager: AnalyticsPrefsManager = AnalyticsPrefsManager(context),
    private val sessionMonitor: SessionMonitor = DefaultSessionMonitor(),
    eventInterceptor: EventInterceptor? = null,
    private val userPropertyInterceptor: UserPropertyInterceptor? = null
) {

    /**
     * Creates its own IO-dispatcher scope and a MessageHandler from the configuration's logs and
     * error-handling settings, then delegates to the private constructor.
     */
    @Suppress("LongParameterList")
    public constructor(
        context: Context,
        udlHandler: AppsflyerUdlHandler,
        configuration: Configuration,
        sessionMonitor: SessionMonitor = DefaultSessionMonitor(),
        eventInterceptor: EventInterceptor? = null,
        userPropertyInterceptor: UserPropertyInterceptor? = null,
        amazonServiceTypeList: List<AmazonServiceType> = AmazonServiceType.ALL,
        amazonFeatureFlagProvider: suspend () -> AmazonAnalyticsFeatureFlag = { AmazonAnalyticsFeatureFlag.ALL },
    ) : this(
        scope = CoroutineScope(Dispatchers.IO),
        context = context.applicationContext,
        udlHandler = udlHandler,
        configuration = configuration,
        messageHandler = MessageHandler(
            context = context,
            logsConfig = configuration.logsConfig,
            errorHandlingConfig = configuration.errorHandlingConfig
        ),
        sessionMonitor = sessionMonitor,
        eventInterceptor = eventInterceptor,
        userPropertyInterceptor = userPropertyInterceptor,
        amazonServiceTypeList = amazonServiceTypeList,
        amazonFeatureFlagProvider = amazonFeatureFlagProvider,
    )

    /**
     * Builds an AnalyticsFactoryImpl that shares the manager's scope, configuration and
     * messageHandler, so backends and manager log through the same handler.
     */
    @Suppress("LongParameterList")
    private constructor(
        scope: CoroutineScope,
        context: Context,
        udlHandler: AppsflyerUdlHandler,
        configuration: Configuration,
        messageHandler: MessageHandler,
        sessionMonitor: SessionMonitor = DefaultSessionMonitor(),
        prefsManager: AnalyticsPrefsManager = AnalyticsPrefsManager(context),
        eventInterceptor: EventInterceptor? = null,
        userPropertyInterceptor: UserPropertyInterceptor? = null,
        amazonServiceTypeList: List<AmazonServiceType> = AmazonServiceType.ALL,
        amazonFeatureFlagProvider: suspend () -> AmazonAnalyticsFeatureFlag = { AmazonAnalyticsFeatureFlag.ALL },
    ) : this(
        scope = scope,
        context = context.applicationContext,
        configuration = configuration,
        messageHandler = messageHandler,
        analyticsFactory = AnalyticsFactoryImpl(
            scope = scope,
            configuration = configuration,
            context = context,
            messageHandler = messageHandler,
            udlHandler = udlHandler,
            prefsManager = prefsManager,
            amazonServiceTypeList = amazonServiceTypeList,
            amazonFeatureFlagProvider = amazonFeatureFlagProvider,
        ),
        sessionMonitor = sessionMonitor,
        eventInterceptor = eventInterceptor,
        userPropertyInterceptor = userPropertyInterceptor,
    )

    /**
     * Applied first to every event in processIntercept. Its init is queued through the actor from
     * the init block and called again in the licence-accepted branch of setUpAnalytics.
     */
    private val appsflyerEventInterceptor = AppsflyerConversionEventInterceptor()
    /**
     * The IDFA interceptor is always present; a caller-supplied interceptor is combined with it
     * through plus, otherwise the IDFA one is used alone.
     */
    private val eventInterceptor: EventInterceptor =
        IdfaEventInterceptor(context).let { eventInterceptor?.let { interceptor -> it.plus(interceptor) } ?: it }

    /**
     * Filled only inside setUpAnalytics' actor action in this file, so writes and the per-command
     * reads in sendToAnalytics run sequentially on the actor.
     */
    internal val analytics = mutableMapOf<AnalyticsType, Analytics>()
    /**
     * Holds commands that arrived while no non-instant analytics could be used; appended and
     * drained only inside actor actions.
     */
    private val pendingActions = mutableListOf<(AnalyticsManager) -> Unit>()

    internal val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    /**
     * Created eagerly and cast, before any licence check; it enters the analytics map only in the
     * licence-accepted branch of setUpAnalytics, so getAppsFlyerId works earlier.
     */
    internal val appsflyerAnalytics = analyticsFactory.createAnalytics(AnalyticsType.APPSFLYER) as AppsflyerAnalytics

    @OptIn(ObsoleteCoroutinesApi::class)
    private val actionActor: SendChannel<suspend () -> Unit> =
        scope.actor<suspend () -> Unit>(capacity = Channel.UNLIMITED) {
            // Each action completes before the next is taken, and the unlimited capacity lets
            // trySendBlocking enqueue without waiting for space.
            for (action in channel) action()
        }

    private val advertisingIdDeferred = scope.async {
        // Looked up once at construction off the caller's thread; any failure or a null id yields
        // an empty string rather than an exception.
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull().orEmpty()
    }

    /**
     * Completed only at the end of a setup action that got past the licence check, so it stays
     * incomplete until the licence is accepted.
     */
    private val initializationDeferred = CompletableDeferred<Unit>()
    /**
     * Null until the licence-accepted setup runs, so getFirebaseInstanceId returns null before
     * then.
     */
    private var firebaseInstanceIdDeferred: Deferred<String>? = null

    public val isInitialized: Boolean get() = initializationDeferred.isCompleted

    @VisibleForTesting
    internal val sessionId: String? get() = sessionMonitor.sessionId

    init {
        // Attached first, before any message can be sent by the steps below.
        messageHandler.attachAnalyticsManager(this)

        // Fails construction when more than 25 properties are allowed: 25 passes, 26 throws.
        if (configuration.firebaseAllowedUserProperties.size > 25) {
            throw IllegalStateException("List of firebase allowed user properties can't be bigger than 25.")
        }

        // Property initializers above run before this block, so the monitor receives a manager
        // whose fields are already set.
        sessionMonitor.startMonitoring(scope, this)

        // Analytics work goes through the actor, so commands run one by one in the order they were sent
        actionActor.trySendBlocking {
            // Queued before the setUpAnalytics action, so this interceptor is initialized first.
            appsflyerEventInterceptor.init(this, scope)
        }

        // Decide to init analytics or not
        setUpAnalytics()
    }

    public suspend fun isLicenceAccepted(): Boolean = prefsManager.isLicenceAccepted.get()

    public fun acceptLicence() {
        // Returns immediately; setUpAnalytics is queued only after the flag write finishes, so the
        // setup action reads true.
        scope.launch {
            prefsManager.isLicenceAccepted.set(true)
            // Rerun setup to init analytics now that the licence is accepted
            setUpAnalytics()
        }
    }

    @VisibleForTesting
    public suspend fun acceptLicenceSync() {
        // Unlike acceptLicence, suspends until the setup action has completed initialization.
        prefsManager.isLicenceAccepted.set(true)
        // Rerun setup to init analytics now that the licence is accepted
        setUpAnalytics()
        // Await to be sure that analytics listeners are initialized!
        awaitInitialization()
    }

    public fun setUserId(userId: String) {
        // The prefs write runs outside the actor, so it may finish before or after the backends
        // receive the id.
        scope.launch { prefsManager.userId.set(userId) }

        sendToAnalytics(
            type = AnalyticsType.Scope.ALL,
            action = { setUserId(userId) },
            onComplete = {
                messageHandler.sendInfo(AnalyticsType.Scope.ALL, "Set user id: $userId")
            }
        )
    }

    public fun resetUser() {
        // Stored id is removed independently of the queued backend reset.
        scope.launch { prefsManager.userId.remove() }

        sendToAnalytics(
            type = AnalyticsType.Scope.ALL,
            action = { resetUser() },
            onComplete = {
                messageHandler.sendInfo(AnalyticsType.Scope.ALL, "Reset user")
            }
        )
    }

    public fun trackEvent(sendTo: AnalyticsType, eventName: String, params: Map<String, Any?>? = null) {
        trackEvent(sendTo = setOf(sendTo), eventName = eventName, params = params)
    }

    public fun trackEvent(
        sendTo: Set<AnalyticsType>,
        eventName: String,
        params: Map<String, Any?>? = null
    ) {
        // Lazy so interception runs inside the actor, possibly later when replayed from
        // pendingActions, and only once even when several backends and the log message read it.
        val newEvent = lazy { processIntercept(eventName, params) }

        // The trailing lambda is onComplete, which logs the intercepted name and params.
        sendToAnalytics(sendTo, action = { trackEvent(newEvent.value.first, newEvent.value.second) }) {
            messageHandler.sendInfo(
                sendTo,
                "Track event: ${newEvent.value.first}; ${newEvent.value.second?.toFormattedString()}"
            )
        }
    }

    public fun setUserProperties(sendTo: Set<AnalyticsType>, vararg properties: Pair<String, Any?>) {
        // Later pairs with a repeated key overwrite earlier ones in mapOf.
        setUserProperties(sendTo, mapOf(*properties))
    }

    public fun setUserProperties(sendTo: Set<AnalyticsType>, properties: Map<String, Any?>) {
        // Intercepted lazily inside the actor; the log message below prints the original, not the
        // intercepted, properties.
        val newProperties = lazy { userPropertyInterceptor?.intercept(sendTo, properties) ?: properties }

        sendToAnalytics(sendTo, action = { setUpUserProperties(newProperties.value) }) {
            messageHandler.sendInfo(sendTo, "Set user properties: ${properties.toFormattedString()}")
        }
    }

    public fun forceUploadEvents() {
        sendToAnalytics(
            type = AnalyticsType.Scope.ALL,
            action = { forceUploadEvents() },
            onComplete = {
                messageHandler.sendInfo(AnalyticsType.Scope.ALL, "Force upload unsent events/properties")
            }
        )
    }

    /**
     * Same as the public overload but limited to the given backend types.
     */
    internal fun forceUploadEvents(sendTo: Set<AnalyticsType>) {
        sendToAnalytics(
            type = sendTo,
            action = { forceUploadEvents() },
            onComplete = {
                messageHandler.sendInfo(sendTo, "Force upload unsent events/properties")
            }
        )
    }

    public fun runAsync(action: suspend () -> Unit) {
        // Bypasses the actor, so it has no ordering relative to queued analytics commands.
        scope.launch { action() }
    }

    /**
     * Suspends until the lookup started at construction finishes; empty string on failure.
     */
    public suspend fun getAdvertisingId(): String = advertisingIdDeferred.await()

    public suspend fun getFirebaseInstanceId(): String? = firebaseInstanceIdDeferred?.await()

    @VisibleForTesting
    public suspend fun awaitInitialization() {
        // Never returns if the licence is never accepted.
        initializationDeferred.await()
    }

    /**
     * Waits until all actions sent to the actor before this call are performed
     */
    @VisibleForTesting
    public suspend fun flush() {
        // An action moved to pendingActions counts as done here, because flush only waits for the
        // actor to reach this marker.
        val deferred = CompletableDeferred<Unit>()
        actionActor.send {
            deferred.complete(Unit)
        }
        deferred.await()
    }

    public fun getAppsFlyerId(): String = appsflyerAnalytics.appsFlyerUID

    /**
     * An empty stored id is reported as null.
     */
    internal suspend fun getUserId(): String? = prefsManager.userId.get().takeIf { it.isNotEmpty() }

    private fun setUpAnalytics() {
        // May be queued several times (init, then acceptLicence); the isInitialized guard makes
        // runs after completion no-ops.
        actionActor.trySendBlocking {
            // Nothing to do if analytics are already initialized
            if (isInitialized) return@trySendBlocking

            // The empty-map check stops repeated pre-licence runs from recreating instant
            // analytics or reinitializing the interceptor.
            if (configuration.preInitAnalytics && analytics.isEmpty()) {
                // Create instant analytics before the licence is accepted
                analytics.putAll(
                    analyticsFactory.createAll(*AnalyticsType.Scope.INSTANT_ANALYTICS)
                        .associateBy(Analytics::type)
                )
                eventInterceptor.init(this, scope)
            }

            // Without the licence, setup stops here: pending actions stay parked and
            // initialization stays incomplete.
            if (!prefsManager.isLicenceAccepted.get()) return@trySendBlocking

            // Create the rest of analytics, AppsFlyer analytics is already created
            analytics.putAll(
                analyticsFactory.createAll(
                    *((AnalyticsType.Scope.ALL - analytics.keys) - AnalyticsType.APPSFLYER).toTypedArray()
                ).associateBy(Analytics::type)
            )
            // The call above creates only types not yet in the map, excluding AppsFlyer: with ALL
            // = {X, Y, APPSFLYER} and X pre-created, only Y is created; AppsFlyer then reuses the
            // eager instance.
            analytics[AnalyticsType.APPSFLYER] = appsflyerAnalytics

            // Runs once the full map is filled, after the earlier init queued from the init block.
            appsflyerEventInterceptor.init(this, scope)
            // Resolved in its own coroutine so the actor is not held; a null result becomes an
            // empty string. The label is needed because this inside async is the coroutine scope.
            firebaseInstanceIdDeferred = scope.async { SetUpAnalyticsAppInstanceId(this@AnalyticsManager)().orEmpty() }

            if (!configuration.preInitAnalytics) {
                // Without pre-init the event interceptor hasn't been initialized yet
                eventInterceptor.init(this, scope)
            }

            // Perform actions postponed until initialization
            if (pendingActions.isNotEmpty()) {
                // Replayed directly in insertion order, before initialization completes, so they
                // run before any command queued later.
                pendingActions.forEach { it.invoke(this@AnalyticsManager) }
                pendingActions.clear()
            }

            // Set as completed explicitly in the end of this actor action
            initializationDeferred.complete(Unit)
            // Logged only once, since later setup runs return at the isInitialized guard.
            messageHandler.sendInfo(AnalyticsType.Scope.ALL, "Initialization complete")
        }
    }

    /**
     * The AppsFlyer interceptor sees the event first, then the combined interceptor.
     */
    private fun processIntercept(eventKey: String, userParams: Map<String, Any?>?): Pair<String, Map<String, Any>?> {
        val result = EventInterceptor.Event(eventKey, userParams)
            .let { appsflyerEventInterceptor.intercept(this, it) }
            .let { eventInterceptor.intercept(this, it) }
        // Null values are dropped: {"a" to 1, "b" to null} becomes {"a" to 1}; null params stay
        // null.
        return result.key to result.params?.filterValues { it != null }?.map { (key, value) -> key to value!! }?.toMap()
    }

    /**
     * @param onComplete executes on the same thread where the action has been performed
     */
    private fun sendToAnalytics(
        type: Set<AnalyticsType>,
        action: Analytics.() -> Unit,
        onComplete: () -> Unit = {}
    ) {
        actionActor.trySendBlocking {
            // Checked on the actor when the command is reached, not when it is sent.
            postponeActionIfNeeded {
                // Only types both requested and present in the map receive the action; requested
                // but absent types are skipped, yet onComplete still runs.
                analytics.filterKeys { it in type }.values.forEach { it.action() }
                onComplete()
            }
        }
    }

    /**
     * Runs [action] now if non-instant analytics can be used, otherwise puts it to pending actions
     */
    internal suspend fun postponeActionIfNeeded(action: AnalyticsManager.() -> Unit) {
        // Suspends to read the licence flag from prefs.
        if (canUseNonInstantAnalytics()) {
            action.invoke(this)
        } else {
            // Kept until setUpAnalytics drains the list after creating non-instant analytics.
            pendingActions.add(action)
        }
    }

    /**
     * True if the licence is accepted and at least one non-instant analytics is set up
     */
    private suspend fun canUseNonInstantAnalytics(): Boolean =
        prefsManager.isLicenceAccepted.get() && analytics.keys.any { !it.instant }

}
