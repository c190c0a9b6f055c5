/*
 * Keeps debug-menu overrides in one private SharedPreferences file, exposing each as a delegated
 * property that reads or writes its preference key on every access. Some keys also have a Flow
 * from PrefsFlowFactory, built on the same key and passed through distinctUntilChanged so
 * collectors see only real changes. Notification schedule info lives as a single
 * NotificationScheduleInfo value under one key, and every change to it goes through a read, copy,
 * mutate and write-back helper. Section expansion flags use keys built from a format template, so
 * any number of sections can be stored without declaring each key.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator
import tech.torravel.fitapps_core_android.utils.PrefsFlowFactory
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The class is open and prefs and prefsFlowFactory are protected, so subclasses can add their own
 * keys and flows to the same file.
 */
public open class DebugPrefsManager(private val context: Context) {

    /**
     * The file name is fixed, so every instance, in any process component using this Context,
     * reads and writes the same stored values.
     */
    protected val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    /**
     * Must stay declared before composeHighlightEnabledFlow: property initializers run in
     * declaration order, and that flow is built during construction.
     */
    protected val prefsFlowFactory: PrefsFlowFactory = PrefsFlowFactory(prefs)

    /**
     * Not stored in prefs; it is recomputed through DebugUtils on each read, so it can change
     * between reads without any write here.
     */
    public val isEnabled: Boolean
        get() = DebugUtils.isDebugModeEnable(context)

    /**
     * Returns the default false while the key has never been written.
     */
    public var isUserForcePaid: Boolean by PreferencesDelegator(
        prefs,
        IS_USER_FORCE_PAID,
        Boolean::class,
        defaultValue = false
    )

    public var isUserForceFreemium: Boolean by PreferencesDelegator(
        prefs,
        IS_USER_FORCE_FREEMIUM,
        Boolean::class,
        defaultValue = false
    )

    public var currencyCode: String? by PreferencesNullableDelegator(
        prefs,
        CURRENCY_CODE,
        String::class
    )

    public var isGuidesForcePurchased: Boolean by PreferencesDelegator(
        prefs,
        IS_GUIDES_FORCE_PURCHASED,
        Boolean::class,
        defaultValue = false
    )

    /**
     * Defaults to true, unlike most flags here, so an absent key reads as true until something
     * writes false.
     */
    public var firstTimeRecord: Boolean by PreferencesDelegator(
        prefs,
        FIRST_RECORD,
        Boolean::class,
        defaultValue = true
    )

    /**
     * Also defaults to true when the key is absent.
     */
    public var needToValidateProducts: Boolean by PreferencesDelegator(
        prefs,
        VALIDATE_PRODUCTS,
        Boolean::class,
        defaultValue = true
    )

    public var isDefaultTestaniaFlow: Boolean by PreferencesDelegator(
        prefs,
        IS_DEFAULT_TESTANIA_FLOW,
        Boolean::class,
        defaultValue = false
    )

    public var cachedTestaniaFlowName: String? by PreferencesNullableDelegator(
        prefs,
        PREF_CACHED_TESTANIA_FLOW,
        String::class
    )

    public var actualTestaniaFlowName: String? by PreferencesNullableDelegator(
        prefs,
        ACTUAL_TESTANIA_FLOW_NAME,
        String::class
    )

    public var isQuickWorkoutEnable: Boolean by PreferencesDelegator(
        prefs,
        IS_QUICK_WORKOUT,
        Boolean::class,
        defaultValue = false
    )

    public var isNeedToShowIdentifiers: Boolean by PreferencesDelegator(
        prefs,
        IS_NEED_TO_SHOW_IDENTIFIERS,
        Boolean::class,
        defaultValue = false
    )

    public var isShowWorkoutIds: Boolean by PreferencesDelegator(
        prefs,
        IS_SHOW_WORKOUT_IDS,
        Boolean::class,
        defaultValue = false
    )

    public var alwaysShowRateUs: Boolean by PreferencesDelegator(
        prefs,
        ALWAYS_SHOW_RATE_US,
        Boolean::class,
        defaultValue = false
    )

    public var composeHighlightEnabled: Boolean by PreferencesDelegator(
        prefs,
        COMPOSE_HIGHLIGHT_ENABLED,
        Boolean::class,
        defaultValue = false
    )

    /**
     * A val created once at construction, so all collectors share this one Flow instance, while
     * the getter-based flows below build a new Flow on each access.
     */
    public val composeHighlightEnabledFlow: Flow<Boolean> = prefsFlowFactory.createFlow(
        COMPOSE_HIGHLIGHT_ENABLED,
    ) {
        // The lambda reads through the delegate, so each emission reflects the value stored at
        // that moment.
        composeHighlightEnabled
    }.distinctUntilChanged()

    public var retenoCustomData: String? by PreferencesNullableDelegator(
        prefs,
        RETENO_CUSTOM_DATA,
        String::class
    )

    public var screenshotTickTime: Long by PreferencesDelegator(
        prefs,
        SCREENSHOT_TICK_TIME,
        Long::class,
        defaultValue = 500L
    )

    public var forceRemoteConfig: Boolean by PreferencesDelegator(
        prefs,
        FORCE_REMOTE_CONFIG,
        Boolean::class,
        defaultValue = false
    )

    public var debugConfigJson: String? by PreferencesNullableDelegator(
        prefs,
        DEBUG_REMOTE_CONFIG_JSON,
        String::class
    )

    /**
     * Private so callers can change it only through the set and remove methods, which always write
     * a whole new value; readers use notificationScheduleInfoFlow. A key with no stored value
     * reads as a default-constructed NotificationScheduleInfo.
     */
    private var notificationsScheduleInfo: NotificationScheduleInfo by PreferencesDelegator(
        prefs,
        NOTIFICATIONS_SCHEDULE_INFO,
        NotificationScheduleInfo::class,
        defaultValue = NotificationScheduleInfo()
    )

    /**
     * A getter, so each access creates a separate Flow; keep the returned instance if one
     * collection is meant.
     */
    public val userForcePaidFlow: Flow<Boolean>
        get() = prefsFlowFactory.createFlow(
            IS_USER_FORCE_PAID,
        ) {
            isUserForcePaid
        }.distinctUntilChanged()

    public val cachedTestaniaFlowNameFlow: Flow<String?>
        get() = prefsFlowFactory.createFlow(
            PREF_CACHED_TESTANIA_FLOW,
        ) {
            cachedTestaniaFlowName
        }.distinctUntilChanged()

    public val actualTestaniaFlowNameFlow: Flow<String?>
        get() = prefsFlowFactory.createFlow(
            ACTUAL_TESTANIA_FLOW_NAME,
        ) {
            actualTestaniaFlowName
        }.distinctUntilChanged()

    public fun getIsNeedToShowIdentifiersFlow(): Flow<Boolean> = prefsFlowFactory.createFlow(
        IS_NEED_TO_SHOW_IDENTIFIERS,
    ) {
        isNeedToShowIdentifiers
    }.distinctUntilChanged()

    public fun setSectionExpanded(key: String, value: Boolean) {
        // The inner apply is Kotlin's scope function, which returns the editor; the trailing
        // apply() is the SharedPreferences call that stores the change.
        prefs.edit().apply {
            putBoolean(getSectionFormattedKey(key), value)
        }.apply()
    }

    /**
     * Sections never toggled read as collapsed (false).
     */
    public fun getSectionExpanded(key: String): Boolean =
        prefs.getBoolean(getSectionFormattedKey(key), false)

    /**
     * For example, key "workouts" gives "is_workouts_expanded".
     */
    private fun getSectionFormattedKey(key: String): String =
        String.format(IS_SECTION_EXPANDED_KEY, key)

    public val forceRemoteConfigFlow: Flow<Boolean>
        get() = prefsFlowFactory.createFlow(
            FORCE_REMOTE_CONFIG,
        ) {
            forceRemoteConfig
        }.distinctUntilChanged()

    public val debugConfigJsonFlow: Flow<String?>
        get() = prefsFlowFactory.createFlow(
            DEBUG_REMOTE_CONFIG_JSON,
        ) {
            debugConfigJson
        }.distinctUntilChanged()

    public val actualRetenoCustomDataFlow: Flow<String?>
        get() = prefsFlowFactory.createFlow(
            RETENO_CUSTOM_DATA,
        ) {
            retenoCustomData
        }.distinctUntilChanged()

    public val notificationScheduleInfoFlow: Flow<NotificationScheduleInfo>
        get() = prefsFlowFactory.createFlow(
            NOTIFICATIONS_SCHEDULE_INFO,
        ) {
            notificationsScheduleInfo
        }.distinctUntilChanged()

    /**
     * Exact-time overload: replaces any Exact entry with the same id, so ids stay unique within
     * the exact list. A Range entry with that id is left untouched, so one id can appear in both
     * lists.
     */
    public fun setNotificationScheduleInfo(
        id: String,
        triggerAt: Long,
        allowWhileIdle: Boolean,
    ) {
        updateNotificationScheduleInfo { _, exactList ->
            exactList.removeIf { it.id == id }
            exactList.add(
                NotificationScheduleInfo.Exact(
                    id = id,
                    allowWhileIdle = allowWhileIdle,
                    triggerAt = triggerAt,
                )
            )
        }
    }

    /**
     * Range overload, chosen by the extra triggerTo parameter; it only touches the range list.
     */
    public fun setNotificationScheduleInfo(
        id: String,
        triggerFrom: Long,
        triggerTo: Long,
        allowWhileIdle: Boolean,
    ) {
        updateNotificationScheduleInfo { rangeList, _ ->
            rangeList.removeIf { it.id == id }
            rangeList.add(
                NotificationScheduleInfo.Range(
                    id = id,
                    allowWhileIdle = allowWhileIdle,
                    triggerFrom = triggerFrom,
                    triggerTo = triggerTo,
                ),
            )
        }
    }

    /**
     * Clears the id from both lists; if the id is absent, the helper still writes back an
     * unchanged copy.
     */
    public fun removeNotificationScheduleInfo(id: String) {
        updateNotificationScheduleInfo { rangeList, exactList ->
            rangeList.removeIf { it.id == id }
            exactList.removeIf { it.id == id }
        }
    }

    /**
     * The block receives the range list first and the exact list second, the reverse of the
     * constructor order below.
     */
    private fun updateNotificationScheduleInfo(
        block: (MutableList<NotificationScheduleInfo.Range>, MutableList<NotificationScheduleInfo.Exact>) -> Unit,
    ) {
        val info = notificationsScheduleInfo
        // Copies into mutable lists so the block never mutates the lists held by the stored value.
        val exact = info.exact.toMutableList()
        val range = info.range.toMutableList()
        block.invoke(range, exact)
        // Writing a new object under NOTIFICATIONS_SCHEDULE_INFO is what lets
        // notificationScheduleInfoFlow, keyed on the same name, pick up the change.
        notificationsScheduleInfo = NotificationScheduleInfo(
            exact = exact,
            range = range,
        )
    }

    /**
     * These strings are the stored key names; changing one makes values already saved under the
     * old name unreachable.
     */
    private companion object {
        const val PREFS_FILENAME = "prefs_debug_mode"
        const val IS_USER_FORCE_PAID = "is_force_paid"
        const val IS_USER_FORCE_FREEMIUM = "is_force_freemium"
        const val CURRENCY_CODE = "pref_currency_\u0441ode"
        const val IS_GUIDES_FORCE_PURCHASED = "is_guides_force_purchased"
        const val FIRST_RECORD = "pref_first_record"
        const val VALIDATE_PRODUCTS = "validate_products"
        const val IS_DEFAULT_TESTANIA_FLOW = "is_default_testania_flow"
        const val PREF_CACHED_TESTANIA_FLOW = "cached_testania_flow_name"
        const val ACTUAL_TESTANIA_FLOW_NAME = "actual_testania_flow_name"
        const val IS_QUICK_WORKOUT = "is_quick_workout"
        const val IS_NEED_TO_SHOW_IDENTIFIERS = "is_need_to_show_identifiers"
        const val IS_SHOW_WORKOUT_IDS = "is_show_workout_ids"
        /**
         * A format template; %s is replaced by the section key in getSectionFormattedKey.
         */
        const val IS_SECTION_EXPANDED_KEY = "is_%s_expanded"
        const val ALWAYS_SHOW_RATE_US = "always_show_rate_us"

        const val COMPOSE_HIGHLIGHT_ENABLED = "compose_highlight_enabled"
        const val RETENO_CUSTOM_DATA = "prefs_reteno_custom_data"
        const val SCREENSHOT_TICK_TIME = "screenshot_tick_time"
        const val FORCE_REMOTE_CONFIG = "force_remote_config"
        const val DEBUG_REMOTE_CONFIG_JSON = "debug_remote_config_json"
        const val NOTIFICATIONS_SCHEDULE_INFO = "notifications_schedule_info"
    }
}
