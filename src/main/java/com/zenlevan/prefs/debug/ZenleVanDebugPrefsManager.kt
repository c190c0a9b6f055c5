/*
 * Holds debug-menu settings as properties backed by the shared prefs inherited from
 * DebugPrefsManager. Each property is bound through a delegator that is given a key string from
 * the companion object, the value type and, for non-null properties, a default. Two of the
 * properties also expose change streams, which prefsFlowFactory builds from the same key and a
 * lambda that rereads the property.
 */
package com.zenlevan.prefs.debug

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import tech.torravel.fitapps_core_android.delegator.PreferencesDelegator
import tech.torravel.fitapps_core_android.delegator.PreferencesNullableDelegator
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

/**
 * One instance serves the whole injection graph; it is built with the application context, which
 * is handed to the base class.
 */
@Singleton
class ZenleVanDebugPrefsManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : DebugPrefsManager(appContext) {

    var emulateUserSignOut: Boolean by PreferencesDelegator(
        prefs,
        PREF_EMULATE_SIGN_OUT,
        Boolean::class,
        false
    )

    var isMonkeyTestApp: Boolean by PreferencesDelegator(
        prefs,
        IS_MONKEY_TEST_APP,
        Boolean::class,
        false
    )

    var enableDebugGetStarted: Boolean by PreferencesDelegator(
        prefs,
        ENABLE_DEBUG_GET_STARTED,
        Boolean::class,
        false
    )

    /**
     * The literal key is the same string as GET_STARTED_VERSION, the constant that
     * getStartedModificationFlow is created for, so the two must stay equal.
     */
    var getStartedModification: String by PreferencesDelegator(
        prefs,
        "get_started_version",
        String::class,
        ""
    )

    var debugUserFeaturesEnabled: Boolean by PreferencesDelegator(
        prefs,
        DEBUG_USER_FEATURES_ENABLED,
        Boolean::class,
        false
    )

    /**
     * Set::class cannot carry the String type argument, so the cast to KClass<Set<String>> is
     * unchecked and the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    var debugUserFeatures: Set<String> by PreferencesDelegator(
        prefs,
        DEBUG_USER_FEATURES,
        Set::class as KClass<Set<String>>,
        emptySet()
    )

    /**
     * Unlike the Boolean and String entries above, this delegator takes no default and the
     * property is typed String?.
     */
    var exactFlowName: String? by PreferencesNullableDelegator(
        prefs,
        EXACT_FLOW_NAME,
        String::class
    )

    var enableDebugSessionLifeTime: Boolean by PreferencesDelegator(
        prefs,
        ENABLE_DEBUG_SESSION_LIFE_TIME,
        Boolean::class,
        false
    )

    var productValidationDisabled: Boolean by PreferencesDelegator(
        prefs,
        PRODUCT_VALIDATION_DISABLED,
        Boolean::class,
        false
    )

    var userForSignUp: String? by PreferencesNullableDelegator(
        prefs,
        USER_FOR_SIGN_UP,
        String::class
    )

    // If you have more pref then write them here

    val debugUserFeaturesFlow: Flow<Set<String>>
        get() = prefsFlowFactory.createFlow(DEBUG_USER_FEATURES) { debugUserFeatures }.distinctUntilChanged()

    /**
     * Each access builds a new flow, and distinctUntilChanged drops a reread value equal to the
     * previous one, so two consecutive empty-string reads give a single emission.
     */
    val getStartedModificationFlow: Flow<String>
        get() = prefsFlowFactory.createFlow(GET_STARTED_VERSION) { getStartedModification }.distinctUntilChanged()

    /**
     * Each key names one stored entry, so every property needs its own distinct string here.
     */
    companion object {
        // If you have more pref then write them here
        private const val PREF_EMULATE_SIGN_OUT = "pref_emulate_sign_out"
        private const val IS_MONKEY_TEST_APP = "is_monkey_test_app"
        private const val GET_STARTED_VERSION = "get_started_version"
        private const val ENABLE_DEBUG_GET_STARTED = "enable_debug_get_started"
        private const val DEBUG_USER_FEATURES_ENABLED = "debug_user_features_enabled"
        private const val DEBUG_USER_FEATURES = "debug_user_features"
        private const val EXACT_FLOW_NAME = "exact_flow_name"
        private const val ENABLE_DEBUG_SESSION_LIFE_TIME = "enable_debug_session_life_time"
        private const val PRODUCT_VALIDATION_DISABLED = "product_validation_disabled"
        private const val USER_FOR_SIGN_UP = "user_for_sign_up"
    }
}
